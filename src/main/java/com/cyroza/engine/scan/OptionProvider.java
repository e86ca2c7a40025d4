package com.cyroza.engine.scan;

import com.cyroza.engine.security.AVLScanOption;

/**
 * Runs the engine on a task with the shared scan options.
 */
public interface OptionProvider {
    ScanTask fillResult(ScanTask task);

    String getOptionHash();

    void setScanOption(AVLScanOption option);

    int arbitrateVirus(String virusName);

    String getEngineVersion();

    String getSigLibVersion();
}
