package com.cyroza.engine.scan;

import com.cyroza.engine.util.Logger;

final class DefaultScanEventListener implements ScanEventListener {
    @Override
    public void onScanned(ScanTask task) {
        Logger.debug("ScanEvent", "scanned %s: %s", task.metaInfo.path, task.scanResult);
    }
}
