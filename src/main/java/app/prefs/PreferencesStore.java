package app.prefs;

import android.content.SharedPreferences;

/**
 * SharedPreferences abstraction.
 */
public interface PreferencesStore extends SharedPreferences {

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
