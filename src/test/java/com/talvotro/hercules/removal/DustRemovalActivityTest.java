package com.talvotro.hercules.removal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.utils.AlneLinLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.cleaner.actions.Action;

@RunWith(RobolectricTestRunner.class)
public class DustRemovalActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theStartButtonPlaysLoudUntilTheProgressEndsThenRestoresTheVolumeAndOpensTheResultScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        // The test device plays any sound as a minute of silence.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AlneLinLauncher.launch(home, AlneLinFunction.DASHING_AND_DRAINING, false, false);
        DustRemovalActivity screen = Robolectric.buildActivity(DustRemovalActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        screen.binding.startButton.performClick();

        assertEquals(View.GONE, screen.binding.startButton.getVisibility());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(vibrator).isVibrating());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The test looper plays the animation's frames back to back, to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(100, screen.binding.progressBar.getProgress());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(vibrator).isCancelled());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlneLinResultActivityV2.class.getName(), next.getComponent().getClassName());
        Action result = next.getParcelableExtra("extra_data");
        assertEquals(AlneLinFunction.DASHING_AND_DRAINING, result.getFunction());
        assertTrue(screen.isFinishing());
    }
}
