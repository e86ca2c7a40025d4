package com.cyroza.engine;

/**
 * Hears of a scan; every call comes on the main thread.
 */
public interface AVLScanListener {
    void scanStart();

    void scanCount(int count);

    void scanSingleIng(String appName, String packageName, String path);

    void scanSingleEnd(AVLAppInfo appInfo);

    void scanFinished();

    void scanStop();

    void onCrash();
}
