/*
 * Finish hook for a scan session: under the manager's lock it clears the active session and wakes
 * every thread in ScanManager.scan that is waiting for that session to end.
 */
package com.cyroza.engine.scan;

import com.cyroza.engine.scan.local.session.ScanDoneListener;

final class ScanFinishListener implements ScanDoneListener {
   public final ScanManager manager;

   public ScanFinishListener(ScanManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onFinish() {
      ScanManager.getLock(this.manager).lock();

      try {
         ScanManager.clearActiveScan(this.manager);
         ScanManager.getIdle(this.manager).signalAll();
      } finally {
         ScanManager.getLock(this.manager).unlock();
      }

   }
}
