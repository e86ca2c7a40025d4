package com.talvotro.hercules.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VirusEmptyViewTest {

    @Test
    public void groupArrowInsertsItsAppsBelowItAndTakesThemOutAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VirusEmptyView view = new VirusEmptyView(activity, null);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        List<VirusEmptyView.ChildInfo> apps = new ArrayList<>();
        apps.add(new VirusEmptyView.ChildInfo(true, bean("com.example.notes")));
        apps.add(new VirusEmptyView.ChildInfo(true, bean("com.example.music")));
        VirusEmptyView.GroupInfo apkGroup = new VirusEmptyView.GroupInfo(R.drawable.ic_virus_empty_group_apk, "2 apps scanned", false, apps);
        VirusEmptyView.GroupInfo fileGroup = new VirusEmptyView.GroupInfo(R.drawable.ic_virus_empty_group_file, "2 app files scanned", false, new ArrayList<>());
        VirusEmptyView.EmptyAdapter adapter = view.getAdapter();
        adapter.items.add(new VirusEmptyView.HeaderInfo("Details"));
        adapter.items.add(apkGroup);
        adapter.items.add(fileGroup);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View arrow = ((VirusEmptyView.EmptyAdapter.GroupViewHolder) list.findViewHolderForAdapterPosition(1)).binding.arrowView;

        arrow.performClick();

        assertEquals(5, adapter.items.size());
        assertSame(apps.get(0), adapter.items.get(2));
        assertSame(apps.get(1), adapter.items.get(3));
        assertSame(fileGroup, adapter.items.get(4));
        assertTrue(apkGroup.isExpand);

        arrow.performClick();

        assertEquals(3, adapter.items.size());
        assertSame(fileGroup, adapter.items.get(2));
        assertEquals(false, apkGroup.isExpand);
    }

    private static VirusBean bean(String packageName) {
        return new VirusBean(packageName, packageName, "/data/app/" + packageName + ".apk", 0, "", "");
    }
}
