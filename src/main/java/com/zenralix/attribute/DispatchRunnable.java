package com.zenralix.attribute;

import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;

/**
 * Kind decides how target is cast: 0 expects an AdjustAttributionListener, any other value a
 * AlneLinFileManagerActivity. A mismatch throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public DispatchRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         AttributionHelper.handleAdjustAttribution(((AdjustAttributionListener)this.target).helper);
         break;
      default:
         AlneLinFileManagerActivity activity = (AlneLinFileManagerActivity)this.target;
         int mode = AlneLinFileManagerActivity.defaultMode;
         activity.updateSelectedCount(0L);
      }

   }
}
