package com.talvotro.hercules.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.talvotro.hercules.main.manager.ManagerFragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the cleaning-screen tests do as a user: tap a manager-tab row, wait for a screen's work. */
public final class ManagerTab {
    private ManagerTab() {
    }

    /** Runs the main looper (and the scan threads) until done holds, at most 20 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        boolean reached = false;
        while (!(reached = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(reached);
    }

    /** Taps a row of the main screen's manager tab. */
    public static void tapManagerRow(int position) {
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ManagerFragment manager = new ManagerFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manager).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        manager.adapter.getOnItemClickListener().onItemClick(manager.adapter, manager.binding.recyclerView, position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
