package app.prefs;

import android.content.SharedPreferences;

/**
 * SharedPreferences abstraction.
 */
public interface PreferencesStore extends SharedPreferences {

    /** A bytes value, or null when there is none. */
    byte[] getBytes(String key);

    /**
     * Editor type for this store.
     */
    interface PreferencesEditor extends SharedPreferences.Editor {
    }

    /**
     * Empty marker interface.
     */
    interface Tag {
    }
}
