package com.talvotro.hercules;

import app.prefs.PrefsManager;

public final class MPSPUpdateAction implements PrefsManager.Callback {
    public final MApp app;

    public MPSPUpdateAction(MApp app) {
        this.app = app;
    }

    @Override
    public final void onChanged() {
        // Run the update right away once the app is ready, otherwise keep it for later.
        if (app.initialized) {
            app.new BaseMPSPUpdateAction().run();
        } else {
            // Only the latest pending action is kept; an earlier one is replaced, not queued.
            app.pendingAction = app.new BaseMPSPUpdateAction();
        }
    }
}
