package com.google.android.gms.measurement.internal;

import android.content.Context;

/**
 * Stand-in for the measurement SDK's component context (not served here) under its obfuscated
 * name: the app context (final_), the clock (finally_) and the log (if_()), whose levels write to
 * the Android log.
 */
public class m0_2 {
    public final Context final_;
    public final Object finally_;
    private final Log log = new Log();

    public m0_2(Context context, Object clock) {
        this.final_ = context;
        this.finally_ = clock;
    }

    public Log if_() {
        return log;
    }

    /** The log's levels: errors (public_), warnings (static_) and permission problems (switch_). */
    public static final class Log {
        public final Level public_ = new Level(android.util.Log.ERROR);
        public final Level static_ = new Level(android.util.Log.WARN);
        public final Level switch_ = new Level(android.util.Log.WARN);
    }

    public static final class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void do_(String message) {
            android.util.Log.println(priority, "FA", message);
        }

        public void if_(String message, Object value) {
            android.util.Log.println(priority, "FA", message + ": " + value);
        }
    }
}
