package com.talvotro.hercules.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.utils.PrefsHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.cleaner.actions.Action;

@RunWith(RobolectricTestRunner.class)
public class MemorySpeedTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void runTheStartUp() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The boost time outlives the test: end the cool-down for later tests. */
    @After
    public void endTheCoolDown() {
        PrefsHolder.commonStore.edit().remove("memory_speed_pre_time").commit();
    }

    private Action boost() throws InterruptedException {
        Robolectric.buildActivity(AlneLinMemorySpeedActivity.class, new Intent(app, AlneLinMemorySpeedActivity.class)).setup();
        Intent next = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra("extra_data");
    }

    @Test
    public void aBoostEndsOnTheResultScreenAndASecondOneInTheCoolDownReportsNothing() throws InterruptedException {
        Action first = boost();
        assertEquals(AlneLinFunction.MEMORY_SPEED, first.getFunction());
        assertEquals(app.getString(R.string.smart_clean_memory_speed_result_title), first.getLabel());
        assertTrue(AlneLinMemorySpeedActivity.isInCooldown());

        Action second = boost();
        assertNull(second.getLabel());
    }
}
