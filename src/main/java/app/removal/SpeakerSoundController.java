/*
 * Raises the music stream to its maximum volume, plays a looping raw sound resource and starts
 * repeating vibration, all from the constructor. RemovalController.release reads the public fields
 * to undo each step, using originalVolume to restore the earlier level.
 */
package app.removal;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.soltavex.cleaner.sagitta.R;

import java.io.IOException;

// Speaker water removal sound controller
public final class SpeakerSoundController {

    public Application application;
    public AudioManager audioManager;
    public MediaPlayer player;
    public int originalVolume;

    public SpeakerSoundController(Application application) {
        this.application = application;

        // If preparePlayer throws IOException, the volume stays raised and vibration never starts,
        // because the catch skips the rest of the block.
        try {
            audioManager = (AudioManager) application.getSystemService(
                Context.AUDIO_SERVICE);
            if (audioManager != null) {
                originalVolume = audioManager.getStreamVolume(
                    AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    AudioManager.FLAG_VIBRATE);
            }

            preparePlayer();

            Vibrator vibrator = (Vibrator) this.application
                .getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                // Off and on times in milliseconds: no delay, 1 s vibrate, 2 s pause, 3 s vibrate;
                // repeat index 0 loops the pattern until cancel.
                long[] pattern = {0, 1000, 2000, 3000};
                vibrator.vibrate(pattern, 0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void preparePlayer() throws IOException {
        this.player = new MediaPlayer();

        this.player.setLooping(true);
        this.player.setOnPreparedListener(new StartOnPreparedListener());

        this.player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        AssetFileDescriptor fileDescriptor = application.getResources()
            .openRawResourceFd(R.raw.speaker_cleaning);

        try {
            // A negative declared length is AssetFileDescriptor.UNKNOWN_LENGTH, meaning the
            // descriptor covers the whole file, so no offset or length is passed.
            if (fileDescriptor.getDeclaredLength() < 0) {
                player.setDataSource(fileDescriptor.getFileDescriptor());
            } else {
                player.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getDeclaredLength());
            }
        } finally {
            // Once setDataSource has returned, the descriptor can be closed without affecting the
            // player.
            fileDescriptor.close();
        }

        // Preparation runs in the background; StartOnPreparedListener starts playback when it
        // completes, and looping keeps it going until stopped.
        this.player.prepareAsync();
    }

    public static final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public final void onPrepared(MediaPlayer player) {
            player.start();
        }
    }
}
