/*
 * Listens to the engine's update callbacks for AntiVirusUpdateFragment and reacts only to the end:
 * whatever result code arrives, the fragment moves on to its next page. Start and progress events
 * are ignored.
 */
package com.talvotro.hercules.antivirus;

import com.cyroza.engine.AVLUpdateCallback;

public final class VirusUpdateCallback implements AVLUpdateCallback {
    public final AntiVirusUpdateFragment fragment;

    public VirusUpdateCallback(AntiVirusUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void updateEnd(int result) {
        AntiVirusUpdateFragment fragment = this.fragment;
        int startPage = AntiVirusUpdateFragment.startPage;
        fragment.goToNextPage();
    }

    @Override
    public final void updateProgress(int progress) {
    }

    @Override
    public final void updateStart() {
    }
}
