package com.talvotro.hercules.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.notification.NotificationSettings;
import app.prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {
    /** The settings reach the app through MApp.instance: an MApp over this test's application. */
    @Before
    public void makeApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
        NotificationSettings.instance = null;
        MApp mApp = new MApp();
        Field base = ContextWrapper.class.getDeclaredField("mBase");
        base.setAccessible(true);
        base.set(mApp, app);
    }

    @After
    public void switchJunkBackOn() {
        NotificationSettings.getInstance().preferences.edit().remove(AlneLinFunction.GARBAGE_CLEAN.getIdentity()).commit();
        NotificationSettings.instance = null;
    }

    @Test
    public void aSwitchTurnsItsReminderOffForGoodAndBackLeaves() {
        AlneLinNotificationSettingActivity activity =
                Robolectric.buildActivity(AlneLinNotificationSettingActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sv_btn).performClick();

        NotificationSettings.instance = null;
        NotificationSettings reloaded = NotificationSettings.getInstance();
        assertEquals(AlneLinFunction.GARBAGE_CLEAN, reloaded.settings.get(0).function);
        assertFalse(reloaded.settings.get(0).enabled);
        assertTrue(reloaded.settings.get(1).enabled);

        activity.binding.iconImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
