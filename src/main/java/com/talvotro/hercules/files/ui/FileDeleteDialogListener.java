/*
 * Click listener for FileManagerActivity. Index 0 goes back unless the activity is already
 * closing, and any other index only records that the delete dialog was cancelled.
 */
package com.talvotro.hercules.files.ui;

import android.view.View;

public final class FileDeleteDialogListener implements View.OnClickListener {
   public final FileManagerActivity activity;
   public final int caseIndex;

   public FileDeleteDialogListener(FileManagerActivity activity, int caseId) {
      this.caseIndex = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (caseIndex) {
         case 0: {
            FileManagerActivity activity = this.activity;
            // Skipping onBackPressed on a finishing or destroyed activity avoids driving
            // navigation on a screen that is already going away.
            if (activity.isFinishing() || activity.isDestroyed()) {
               break;
            } else {
               activity.onBackPressed();
            }
            break;
         }

         default: {
            FileManagerActivity activity = this.activity;
            coil.TrackingHelpers.trackEvent("event_file_delete_dialog_cancel", "type", activity.mediaTypeLabel(), null);
            break;
         }
      }
   }
}
