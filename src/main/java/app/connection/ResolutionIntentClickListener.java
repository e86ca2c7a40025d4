/*
 * Dialog click action that hands its intent to an ActivityLauncher so it is started for a result.
 */
package app.connection;

import android.content.Intent;

import app.activity.bridge.ActivityLauncher;

public final class ResolutionIntentClickListener extends SafeDialogClickListener {

    public final Intent intent;
    public final ActivityLauncher resolver;

    public ResolutionIntentClickListener(Intent intent, ActivityLauncher resolver) {
        super();
        this.intent = intent;
        this.resolver = resolver;
    }

    @Override
    public final void performAction() {
        // With a null intent no launch happens; the base class dismisses the dialog either way.
        if (this.intent != null) {
            this.resolver.startActivityForResult(this.intent, 2);
        }
    }
}
