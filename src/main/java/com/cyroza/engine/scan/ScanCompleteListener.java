/*
 * Runs when the module's configuration completes: it rebuilds the scan option from the config,
 * then stores the config's option hash in the result cache.
 */
package com.cyroza.engine.scan;

import com.cyroza.engine.config.ModuleConfig;

final class ScanCompleteListener implements ModuleConfig {
   public final ScanManager manager;

   private ScanCompleteListener(ScanManager manager) {
      this.manager = manager;
   }

   public ScanCompleteListener(ScanManager manager, byte unused) {
      this(manager);
   }

   @Override
   public final void onComplete() {
      ScanManager.reloadOptions(this.manager);
      ScanManager.getInfoStore(this.manager).setOptionHash(ScanManager.getOptionStore(this.manager).getOptionHash());
   }
}
