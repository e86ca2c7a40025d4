/*
 * Ad lifecycle listener that ignores both load and failure events.
 */
package app.clean.ui;

import midevex.AdLifecycle;

public final class NoOpAdListener implements AdLifecycle {

    @Override
    public void onLoaded() {

    }

    @Override
    public void onFailed() {

    }
}
