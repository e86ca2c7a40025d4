package com.talvotro.hercules.junk;

import androidx.lifecycle.Observer;

/**
 * Runs on each totalSize change. The emitted value is ignored, and shouldReturnToMain throws if
 * progress has no value.
 */
public final class ScanCompleteObserver implements Observer {
    @Override
    public final void onChanged(Object f) {
        JunkScanFragment2 fragment = this.fragment;
        fragment.shouldReturnToMain();
    }

    public final JunkScanFragment2 fragment;

    public ScanCompleteObserver(JunkScanFragment2 fragment) {
        this.fragment = fragment;
    }
}
