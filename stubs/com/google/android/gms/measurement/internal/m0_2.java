package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleAnswerReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement SDK's component context (not served here) under its obfuscated
 * name: the app context (final_), the clock (finally_) and the log (if_(), also getLogger()), whose
 * levels write to the Android log; the measurement-enabled flag (unset: enabled), the event maker
 * and the conditional user property store (kept in memory: no measurement service runs here); the
 * per-app flag values (public_: none are set here, so each reads as null) and the app's metadata
 * (import_(): its id is the package name, as no other id is configured).
 */
public class m0_2 {
    public final Context final_;
    public final Object finally_;
    private final Log log = new Log();

    public m0_2(Context context, Object clock) {
        this.final_ = context;
        this.finally_ = clock;
    }

    public Boolean measurementEnabled;
    private final EventManager eventManager = new EventManager();
    private final UserPropertyStore userPropertyStore = new UserPropertyStore();

    public Log if_() {
        return log;
    }

    public Log getLogger() {
        return log;
    }

    public boolean isMeasurementEnabled() {
        return measurementEnabled == null || measurementEnabled;
    }

    public boolean else_() {
        return isMeasurementEnabled();
    }

    public final Config public_ = new Config();

    public AppMetadata import_() {
        return new AppMetadata(final_.getPackageName());
    }

    public EventManager package__2() {
        return eventManager;
    }

    /** Flag values set per app id. */
    public static final class Config {
        public final Map<String, Map<vuuvvuuuuuvvuuuuuvuuuu_2, Object>> values = new HashMap<>();

        public Object final_(String appId, vuuvvuuuuuvvuuuuuvuuuu_2 flag) {
            Map<vuuvvuuuuuvvuuuuuvuuuu_2, Object> appValues = values.get(appId);
            return appValues == null ? null : appValues.get(flag);
        }
    }

    /** The app's metadata: its id. */
    public static final class AppMetadata {
        private final String appId;

        AppMetadata(String appId) {
            this.appId = appId;
        }

        public String class_() {
            return appId;
        }
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public UserPropertyStore getUserPropertyStore() {
        return userPropertyStore;
    }

    /**
     * Makes event parcels (the last flag is not used here; a name that is not set is refused) and
     * sends a yes/no answer to a receiver under "r".
     */
    public static final class EventManager {
        public void package__2(BundleAnswerReceiver receiver, boolean value) {
            Bundle answer = new Bundle();
            answer.putBoolean("r", value);
            receiver.send(answer);
        }

        public EventParcel createEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean flag) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("Invalid conditional property event name");
            }
            return new EventParcel(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
        }
    }

    /** The conditional user properties inserted so far. */
    public static final class UserPropertyStore {
        public final List<ConditionalUserPropertyParcel> records = new ArrayList<>();

        public void insert(ConditionalUserPropertyParcel record) {
            records.add(record);
        }
    }

    /** The log's levels: errors (public_), warnings (static_) and permission problems (switch_). */
    public static final class Log {
        public final Level public_ = new Level(android.util.Log.ERROR);
        public final Level static_ = new Level(android.util.Log.WARN);
        public final Level switch_ = new Level(android.util.Log.WARN);
        public final Level warning = static_;
    }

    public static final class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void do_(String message) {
            android.util.Log.println(priority, "FA", message);
        }

        public void log(String message) {
            do_(message);
        }

        public void if_(String message, Object value) {
            android.util.Log.println(priority, "FA", message + ": " + value);
        }
    }
}
