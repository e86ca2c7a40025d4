/*
 * Verifier callback bound to a ScanManager; it copies the version code from the package info it
 * receives into the task's metadata.
 */
package com.cyroza.engine.scan;

import android.content.pm.PackageInfo;

import com.cyroza.engine.scan.cloud2.ScanCallback;
import com.cyroza.engine.util.PackageUtil;

final class PackageInfoFiller implements ScanCallback {
   public final ScanManager manager;

   private PackageInfoFiller(ScanManager manager) {
      this.manager = manager;
   }

   /**
    * The byte argument is ignored.
    */
   public PackageInfoFiller(ScanManager manager, byte unused) {
      this(manager);
   }

   @Override
   public final void onPackageInfo(ScanTask task, PackageInfo info) {
      task.metaInfo.versionCode = PackageUtil.getVersionCode(info);
   }
}
