package com.talvotro.hercules.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.talvotro.hercules.device.Tap;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PrefsManager;

/** The new-user guide: the scan first, then the figures; "available memory" opens the speed-up, skip leaves. */
@RunWith(RobolectricTestRunner.class)
public class NewUserGuideTest {

    /** The guide page marks the user as no longer new in the app-wide store: forget it. */
    @After
    public void forgetTheGuide() {
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).getPreferences("splash").edit().remove("has_noob").commit();
    }

    @Test
    public void scanThenFiguresThenAvailableMemoryOpensTheSpeedUp() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        AlneLinNewUserGuideActivity skipped = Robolectric.buildActivity(AlneLinNewUserGuideActivity.class).setup().get();
        skipped.binding.skipText.performClick();
        assertTrue(skipped.isFinishing());

        AlneLinNewUserGuideActivity guide = Robolectric.buildActivity(AlneLinNewUserGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.binding.progressLayout.getVisibility());
        assertEquals(View.INVISIBLE, guide.binding.contentLayout.getVisibility());
        // The scan thread ends after 3 to 5 s.
        for (int i = 0; i < 100 && guide.viewModel.progressLiveData.getValue() != 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, guide.binding.contentLayout.getVisibility());
        assertEquals(View.INVISIBLE, guide.binding.progressLayout.getVisibility());
        assertFalse(guide.binding.usedText.getText().toString().isEmpty());

        Tap.shown(guide.binding.availableMemoryText);
        assertEquals(AlneLinMemorySpeedActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
