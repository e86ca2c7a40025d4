package app.log;

import androidx.annotation.NonNull;

/**
 * Has a single method, so a lambda can implement it. The message must not be null.
 */
public interface ErrorRecord {

    /**
     * Log the given message.
     */
    void log(@NonNull String message);
}
