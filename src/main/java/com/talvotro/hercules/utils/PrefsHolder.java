/*
 * Opens the "common" and "library_app" preference stores once, when the class is first loaded, and
 * exposes typed boolean and long reads and writes on the common store through a shared accessor.
 * Each write creates a fresh editor and commits a single entry. The accessor and other callers
 * cast the common store to MultiProcessPreferences2, so that store must be of that type or a
 * ClassCastException results.
 */
package com.talvotro.hercules.utils;

import app.pending.MultiProcessPreferences2;
import app.prefs.PreferencesStore;
import app.prefs.PrefsManager;

import com.talvotro.hercules.MApp;

public final class PrefsHolder {
    
    public static final PrefsAccessor accessor = new PrefsAccessor();
    
    public static final PreferencesStore commonStore;
    public static final PreferencesStore libraryAppStore;
    
    static {
        // Runs at class load, so MApp.Companion.getInstance() must already return a usable context
        // when this class is first touched.
        PreferencesStore preferences = PrefsManager.get(MApp.Companion.getInstance()).getPreferences("common");
        commonStore = preferences;
        PreferencesStore preferences2 = PrefsManager.get(MApp.Companion.getInstance()).getPreferences("library_app");
        libraryAppStore = preferences2;
    }
    
    public static final class PrefsAccessor {
        
        public final boolean getBoolean2(String key, boolean defaultValue) {
            return ((MultiProcessPreferences2) commonStore).getBoolean(key, defaultValue);
        }
        
        public final void putBoolean(String key, boolean value) {
            MultiProcessPreferences2 store = (MultiProcessPreferences2) commonStore;
            MultiProcessPreferences2.Editor editor = store.new Editor();
            editor.putBooleanEntry(key, value);
            editor.commitChanges();
        }
        
        public final long getLong2(String key) {
            // A missing key reads as 0.
            return ((MultiProcessPreferences2) commonStore).getLong(key, 0L);
        }
        
        public final void putLong(String key, long value) {
            MultiProcessPreferences2 store = (MultiProcessPreferences2) commonStore;
            MultiProcessPreferences2.Editor editor = store.new Editor();
            editor.putLongEntry(key, value);
            editor.commitChanges();
        }
    }
}
