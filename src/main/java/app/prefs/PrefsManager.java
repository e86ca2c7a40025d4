package app.prefs;

import android.content.Context;

import app.messages.PageSet;
import app.pending.MultiProcessPreferences;

/**
 * Entry point for the preferences system.
 * Provides access to prefs handlers and defaults.
 */
public abstract class PrefsManager {

    /**
     * Callback with a single no-argument method.
     */
    public interface Callback {
        void onChanged();
    }

    public static volatile MultiProcessPreferences instance;

    /**
     * Returns the preferences for the given tag.
     */
    public abstract PreferencesStore getPreferences(String tag);

    /**
     * Gets default preferences (shortcut for getPreferences("page_default")).
     */
    public final PreferencesStore getDefaultPreferences() {
        return getPreferences("page_default");
    }

    public abstract boolean registerListener(PageSet pageSet);

    /** Stores a policy page set (the same as registerListener(PageSet)). */
    public abstract boolean update(PageSet pageSet);

    /** The stored policy's revision (the same as getTimestamp()). */
    public final long getRevision() {
        return getTimestamp();
    }

    public final PreferencesStore get(String tag) {
        return getPreferences(tag);
    }

    public static PrefsManager get(Context context) {
        return getInstance(context);
    }

    /**
     * Returns a timestamp.
     */
    public abstract long getTimestamp();

    /**
     * Gets or creates the singleton preferences manager instance.
     * 
     * @param context Android context
     * @return PrefsManager instance
     */
    public static PrefsManager getInstance(Context context) {
        // The outer check skips the lock once an instance exists. The inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    // The application context is preferred so the singleton holds no Activity. The
                    // given context is the fallback when that returns null.
                    Context appContext = context.getApplicationContext();
                    if (appContext == null) {
                        appContext = context;
                    }
                    instance = new MultiProcessPreferences(appContext);
                }
            }
        }
        return instance;
    }
}
