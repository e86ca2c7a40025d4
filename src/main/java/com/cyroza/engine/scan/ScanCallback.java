package com.cyroza.engine.scan;

/**
 * A client's view of one scan session; every call comes from the session's thread.
 */
public interface ScanCallback {
    void onScanStart();

    void onScanCount(int total);

    /** An item is about to be scanned. */
    void onScanSingle(ScanTask task);

    void onScanResult(ScanTask task);

    void onScanFinished();

    void onScanStopped();

    void onScanError();
}
