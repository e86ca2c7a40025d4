package com.cyroza.engine.scan;

/**
 * Hears of every item a session has scanned.
 */
public interface ScanEventListener {
    void onScanned(ScanTask task);
}
