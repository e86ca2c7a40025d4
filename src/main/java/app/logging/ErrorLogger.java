package app.logging;

import java.util.ArrayList;
import java.util.List;

import app.log.ErrorListener;
import app.log.ErrorRecord;

/**
 * Hands each error record to its listener; while that listener only writes to logcat, the records
 * are kept here too.
 */
public final class ErrorLogger {
    public ErrorListener listener;
    public final List<ErrorRecord> errors = new ArrayList<>();

    public ErrorLogger(ErrorListener listener) {
        this.listener = listener;
    }
}
