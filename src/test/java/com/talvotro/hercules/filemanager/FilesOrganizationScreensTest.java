package com.talvotro.hercules.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.filemanager.core.databases.CleanDatabase;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilesOrganizationScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runTheStartUp() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeDatabase() {
        if (CleanDatabase.instance != null) {
            CleanDatabase.instance.close();
            CleanDatabase.instance = null;
        }
    }

    /** One duplicate group lists each of its copies. */
    @Test
    public void duplicateDetailListsTheCopies() {
        Medium a = new Medium(null, "a.txt", "/x/a.txt", "/x", 1L, 1L, 5L, 32, 0, false, 0L, "");
        Medium b = new Medium(null, "a.txt", "/y/a.txt", "/y", 2L, 2L, 5L, 32, 0, false, 0L, "");
        DuplicateFile group = new DuplicateFile(32, "a.txt", 10L, false, "/x/a.txt",
                new ArrayList<>(List.of(new SelectItem(a), new SelectItem(b))), "md5");
        AlneLinDuplicateFilesDetailActivity detail = Robolectric.buildActivity(AlneLinDuplicateFilesDetailActivity.class,
                new Intent(context, AlneLinDuplicateFilesDetailActivity.class).putExtra("medium", group)).setup().get();
        assertEquals(2, detail.adapter.getData().size());
        assertFalse(detail.binding.nameText.isEnabled());
    }
}
