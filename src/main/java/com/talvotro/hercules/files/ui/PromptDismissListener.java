/*
 * Dialog dismiss listener that records, in multi-process preferences, that the delete prompt has
 * been shown.
 */
package com.talvotro.hercules.files.ui;

import android.content.DialogInterface;

import app.pending.MultiProcessPreferences2;
import app.prefs.PreferencesStore;

public final class PromptDismissListener implements DialogInterface.OnDismissListener {
    public final PreferencesStore host;
    public final boolean promptShown;

    public PromptDismissListener(boolean z, PreferencesStore preferencesStore) {
        this.promptShown = z;
        this.host = preferencesStore;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean z = this.promptShown;
        PreferencesStore preferencesStore = this.host;
        // When promptShown is already true nothing is written, so this listener only ever sets the
        // flag and never clears it.
        if (z) {
            return;
        }
        // The store is cast to MultiProcessPreferences2, so any other PreferencesStore fails here;
        // commit writes the entry as the dialog closes.
        MultiProcessPreferences2 multiProcessPreferences2 = (MultiProcessPreferences2) preferencesStore;
        MultiProcessPreferences2.Editor editor = multiProcessPreferences2.new Editor();
        editor.putBooleanEntry("had_prompt_delete", true);
        editor.commit();
    }
}
