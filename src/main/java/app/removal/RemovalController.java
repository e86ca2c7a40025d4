/*
 * Drives one water-removal run. The constructor starts maximum-volume looping sound and vibration
 * through SpeakerSoundController, and a 20-second animator from 0 to 100 whose listeners update
 * the progress bar and open the result screen when it ends. release restores the saved volume,
 * stops playback and vibration, and detaches and cancels the animator.
 */
package app.removal;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

public final class RemovalController extends Object {

    public final RemovalCallback callback;

    public SpeakerSoundController sound;
    public ValueAnimator animator;

    public RemovalController(final Application application, RemovalCallback callback) {
        this.callback = callback;
        this.sound    = new SpeakerSoundController(application);

        this.animator = ValueAnimator.ofInt(0, 100);
        this.animator.setDuration(20000);

        this.animator.addListener(new RemovalEndListener(this));
        this.animator.addUpdateListener(new ProgressUpdateListener(this));
        this.animator.start();
    }

    // Undoes all of the work done by this controller, without waiting for it to complete.
    public final void release() {
        // Null checks plus nulling each field make a second call to release do nothing.
        if (this.sound != null) {
            if (this.sound.audioManager != null) {
                this.sound.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    this.sound.originalVolume, AudioManager.FLAG_VIBRATE);
            }

            if (this.sound.player != null) {
                this.sound.player.stop();
                this.sound.player.release();
                this.sound.player = null;
            }

            Vibrator vibrator = (Vibrator) this.sound.application
                .getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.cancel();
            }

            this.sound = null;
        }
        if (this.animator != null) {
            // Listeners are removed before cancel because cancelling a running animator calls
            // onAnimationEnd, which would otherwise run RemovalEndListener and open the result
            // screen.
            this.animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.cancel();
            this.animator = null;
        }
    }
}
