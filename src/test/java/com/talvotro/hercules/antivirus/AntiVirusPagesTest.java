package com.talvotro.hercules.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusPagesTest {

    @Test
    public void updatePageMovesOnToTheScanWhenTheEngineCannotStart() throws InterruptedException {
        AntiVirusViewModel viewModel = show(new AntiVirusUpdateFragment());

        // init runs on an IO thread; the page then stays up for 2 to 3 s before it moves on
        awaitValue(viewModel.actionEvent, "a_v_scan");

        assertEquals("a_v_scan", viewModel.actionEvent.getValue());
        assertNotNull(viewModel.scanTime.getValue());
    }

    private static AntiVirusViewModel show(Fragment page) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AntiVirusViewModel viewModel = new ViewModelProvider(activity).get(AntiVirusViewModel.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return viewModel;
    }

    private static void awaitValue(LiveData<?> data, Object expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!expected.equals(data.getValue()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
