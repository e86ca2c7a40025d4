/*
 * Provides a lazily created singleton holding three notification toggles, one for each of three
 * cleaning functions. Titles come from string resources. Enabled flags are read from the
 * "notification_settings" preferences, keyed by each function's identity and defaulting to true.
 * The list is built once in the constructor, so preference changes made later do not appear in
 * settings.
 */
package app.notification;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;

import java.util.ArrayList;
import java.util.List;

import app.pending.MultiProcessPreferences2;
import app.prefs.PreferencesStore;
import app.prefs.PrefsManager;

public final class NotificationSettings {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    public static volatile NotificationSettings instance;

    public PreferencesStore preferences = PrefsManager.getInstance(MApp.getInstance()).getPreferences("notification_settings");
    public ArrayList<NotificationSetting> settings;

    public NotificationSettings() {
        settings = new ArrayList<>();
        // Repeats the field initializer's lookup in case that lookup returned null.
        if (preferences == null) {
            preferences = PrefsManager.getInstance(MApp.getInstance()).getPreferences("notification_settings");
        }

        // Replaces the empty list created above; the cast holds because loadSettings builds an
        // ArrayList.
        settings = (ArrayList<NotificationSetting>) loadSettings();
    }

    public static NotificationSettings getInstance() {
        // The unlocked check skips synchronizing once the instance exists; the locked check stops
        // two threads from both constructing it.
        if (instance == null) {
            synchronized (NotificationSettings.class) {
                if (instance == null) {
                    instance = new NotificationSettings();
                }
            }
        }

        return instance;
    }

    public final List<NotificationSetting> loadSettings() {
        ArrayList<NotificationSetting> settings = new ArrayList<>();
        NotificationSetting junk = new NotificationSetting(AlneLinFunction.GARBAGE_CLEAN, MApp.getInstance().getResources().getString(R.string.smart_clean_notification_setting_junk));
        NotificationSetting whatsApp = new NotificationSetting(AlneLinFunction.WHAT_APPS_CLEAN, MApp.getInstance().getResources().getString(R.string.smart_clean_notification_setting_whatsapp));
        NotificationSetting fb = new NotificationSetting(AlneLinFunction.FACEBOOK_CLEAN, MApp.getInstance().getResources().getString(R.string.smart_clean_notification_setting_facebook));

        // Without a preference store, all three toggles keep the default of true set by the
        // NotificationSetting constructor.
        if (preferences != null) {
            junk.enabled = ((MultiProcessPreferences2) preferences).getBoolean(junk.function.getIdentity(), true);
            whatsApp.enabled = ((MultiProcessPreferences2) preferences).getBoolean(whatsApp.function.getIdentity(), true);
            fb.enabled = ((MultiProcessPreferences2) preferences).getBoolean(fb.function.getIdentity(), true);
        }

        // The returned list has these three entries, in this order.
        settings.add(junk);
        settings.add(whatsApp);
        settings.add(fb);

        return settings;
    }

}
