/*
 * Engine contract with three operations: preScan processes one task, scan runs a request and
 * reports through a callback, and getType returns an int.
 */
package com.cyroza.engine.scan;

import com.cyroza.engine.config.AvlSdkModule;
import com.cyroza.engine.scan2.AvlEngine;

public abstract class AbstractScanner extends AvlEngine {
   public AbstractScanner(AvlSdkModule module) {
      super(module);
   }

   public abstract ScanTask preScan(ScanTask task);

   public abstract int scan(com.cyroza.engine.scan.local.ScanTask request, ScanCallback callback);

   public abstract int getType();
}
