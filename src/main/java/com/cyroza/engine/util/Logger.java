package com.cyroza.engine.util;

import android.util.Log;

/**
 * The engine's log: messages go to logcat under "AVLSDK" unless a tag is given. Format arguments
 * follow String.format; a Throwable among them is logged with its stack trace.
 */
public final class Logger {
    private static final String TAG = "AVLSDK";

    private Logger() {
    }

    public static void debug(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, format, args);
    }

    public static void info(String message) {
        log(Log.INFO, TAG, message);
    }

    public static void info(String tag, String format, Object... args) {
        log(Log.INFO, tag, format, args);
    }

    public static void warn(String message) {
        log(Log.WARN, TAG, message);
    }

    public static void error(String message) {
        log(Log.ERROR, TAG, message);
    }

    public static void error(Throwable throwable) {
        log(Log.ERROR, TAG, String.valueOf(throwable), throwable);
    }

    public static void error(String tag, Throwable throwable) {
        log(Log.ERROR, tag, String.valueOf(throwable), throwable);
    }

    public static void error(String tag, String format, Object... args) {
        log(Log.ERROR, tag, format, args);
    }

    public static void logThrowable(Throwable throwable) {
        error(throwable);
    }

    private static void log(int priority, String tag, String format, Object... args) {
        String message = format;
        Throwable throwable = null;
        if (args != null && args.length > 0) {
            if (args[args.length - 1] instanceof Throwable) {
                throwable = (Throwable) args[args.length - 1];
            }
            try {
                message = String.format(format, args);
            } catch (RuntimeException e) {
                message = format;
            }
        }
        if (throwable != null) {
            message = message + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, String.valueOf(message));
    }
}
