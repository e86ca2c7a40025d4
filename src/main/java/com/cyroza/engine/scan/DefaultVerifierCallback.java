package com.cyroza.engine.scan;

import android.content.pm.PackageInfo;

import com.cyroza.engine.scan.cloud2.ScanCallback;

/**
 * Verifier callback that records the app's uid and installer in the task's metaInfo.
 */
final class DefaultVerifierCallback implements ScanCallback {
    DefaultVerifierCallback(ScanManager manager, byte unused) {
    }

    @Override
    public void onPackageInfo(ScanTask task, PackageInfo info) {
        if (info.applicationInfo != null) {
            task.metaInfo.uid = String.valueOf(info.applicationInfo.uid);
        }
        task.metaInfo.installer = task.metaInfo.installSource;
    }
}
