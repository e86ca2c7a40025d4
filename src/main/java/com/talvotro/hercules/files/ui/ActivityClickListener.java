/*
 * One click listener serves two screens, chosen by the index fixed at construction. Index 0 closes
 * the duplicate preview screen, and any other index runs the delete confirmation on the file
 * preview screen. The activity must be of the type its index expects, or the cast throws
 * ClassCastException.
 */
package com.talvotro.hercules.files.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import logging.Logger;

public final class ActivityClickListener implements View.OnClickListener {
   public final AppCompatActivity activity;
   public final int caseIndex;

   public ActivityClickListener(AppCompatActivity activity, int caseId) {
      this.caseIndex = caseId;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (caseIndex) {
         case 0:
            FileManagerDuplicatePreActivity preActivity = (FileManagerDuplicatePreActivity) activity;
            preActivity.finish();
            break;

         default:
            FileManagerPreviewActivity previewActivity = (FileManagerPreviewActivity) activity;
            Logger.log("delete files");
            coil.TrackingHelpers.trackEvent("event_file_delete_dialog_confirm", "type", previewActivity.getMediaTypeLabel(), null);

            // removeCheckedFiles runs only if deleteFiles returns normally; an exception skips it
            // and is printed instead of being propagated.
            try {
               previewActivity.deleteFiles();
               previewActivity.removeCheckedFiles();
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
      }
   }
}
