package com.talvotro.hercules.antivirus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VirusResultHeaderAdapterTest {

    @Test
    public void uninstallOnAThreatRowAsksToDeleteThatApp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        VirusResultHeaderAdapter adapter = new VirusResultHeaderAdapter();
        list.setAdapter(adapter);
        List<VirusBean> threats = new ArrayList<>();
        threats.add(new VirusBean("Bad", "com.example.bad", "/data/app/bad.apk", 2, "Trojan/Android.Agent.a", "Trojan"));
        threats.add(new VirusBean("Worse", "com.example.worse", "/data/app/worse.apk", 3, "Trojan/Android.Spy.b", "Spy"));
        adapter.setList(threats);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_uninstall).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:com.example.worse", intent.getDataString());
    }
}
