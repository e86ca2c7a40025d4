package app.log;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Accepts a null logger and never calls it.
 */
public final class LogcatErrorListener implements ErrorListener {
    @Override
    public final void onError(@Nullable ErrorRecord exceptionLogger) {
        // Only queries the debug log level; the result is not used
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
