/*
 * One click listener covers nine cases across several screens and dialogs, picked by the index
 * given at construction. The host is cast to the type each case expects, so a mismatched pair
 * throws ClassCastException. Several cases just go back or make one delegated call. The file
 * manager delete flow spans listeners: case 0 shows the confirm dialog with a
 * FileDeleteDialogListener at index 1, which records a cancel event, and case 2 starts the
 * background delete on the duplicate preview screen.
 */
package com.talvotro.hercules.files.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.zenralix.matrix.SystemInfo;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.files.core.utils.ClickDebouncer;
import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.setting.AlneLinSettingActivity;
import com.talvotro.hercules.utils.AlneLinLauncher;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.dialogs.PathConfirmDialog;
import com.simplemobiletools.commons.extensions.ActivityKt;
import com.simplemobiletools.commons.extensions.Context_storageKt;
import app.click.handlers.ViewClickDispatcher;
import logging.Logger;

public final class MultiActionClickListener implements View.OnClickListener {
   public final Object host;
   public final int caseIndex;

   public MultiActionClickListener(Object host, int caseIndex) {
      this.caseIndex = caseIndex;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch (caseIndex) {
         case 0:
            // From FileManagerActivity
            FileManagerActivity activity = (FileManagerActivity) host;
            // The debouncer is a lazily created, process-wide instance shared through
            // ClickDebouncer.instance. A click it reports as rapid is ignored before any event is
            // tracked or any dialog is shown.
            if (ClickDebouncer.instance == null) {
               ClickDebouncer.instance = new ClickDebouncer();
            }
            ClickDebouncer debouncer = ClickDebouncer.instance;
            if (debouncer.isRapidClick(view)) {
               break;
            }

            coil.TrackingHelpers.trackEvent("event_file_delete_click", "type", activity.mediaTypeLabel(), null);
            coil.TrackingHelpers.trackEvent("event_file_delete_dialog_show", "type", activity.mediaTypeLabel(), null);
            // The dispatcher with index 4 and the FileDeleteDialogListener with index 1 are the
            // two click handlers handed to the dialog; the latter only tracks a cancel event.
            DeleteConfirmDialog.showDeleteConfirm(
                  activity,
                  activity.getString(R.string.delete_confirm_title),
                  activity.getString(R.string.delete_content),
                  new ViewClickDispatcher(activity, 4),
                  new FileDeleteDialogListener(activity, 1)
            );
            break;

         case 1:
            // From FileManagerDuplicateFileActivity
            FileManagerDuplicateFileActivity duplicateActivity = (FileManagerDuplicateFileActivity) host;
            duplicateActivity.onBackPressed();
            break;

         case 2:
            // From FileManagerDuplicatePreActivity
            FileManagerDuplicatePreActivity preActivity = (FileManagerDuplicatePreActivity) host;
            Logger.log("delete files");
            coil.TrackingHelpers.trackEvent("event_file_delete_dialog_confirm", "type", preActivity.fileType, null);

            try {
               // The progress dialog is shown only when this check passes. Its helper is created
               // on first use and kept on the activity, so later deletes reuse it.
               if (SystemInfo.class_(preActivity)) {
                  if (preActivity.deleteCallback == null) {
                     preActivity.deleteCallback = new ProgressDialogHelper(preActivity);
                  }

                  ProgressDialogHelper helper = preActivity.deleteCallback;
                  helper.show();
               }

               // The deletion runs off the main thread. An exception thrown while setting it up
               // here is printed, and the click then does nothing more.
               com.simplemobiletools.commons.helpers.ConstantsKt.ensureBackgroundThread(new DeleteFilesAction(preActivity));
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;

         case 3:
            // From ManagerFragment
            ManagerFragment fragment = (ManagerFragment) host;
            AlneLinFunction function = AlneLinFunction.BATTERY_LIFE_OPTIMIZATION;
            fragment.trackCleanClick(function);
            AlneLinLauncher.launchFunction(view.getContext(), function, false);
            break;

         case 4:
            // From AlneLinSettingActivity
            AlneLinSettingActivity settingActivity = (AlneLinSettingActivity) host;
            settingActivity.onBackPressed();
            break;

         case 5:
            // From AlneLinWhatsAppActivity
            AlneLinWhatsAppActivity whatsAppActivity = (AlneLinWhatsAppActivity) host;
            whatsAppActivity.onBackPressed();
            break;

         case 6:
            // From oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2
            com.simplemobiletools.commons.activities.AboutActivity commonsActivity = (com.simplemobiletools.commons.activities.AboutActivity) host;
            ActivityKt.while_(commonsActivity, "https://simplemobiletools.com/donate");
            break;

         case 7:
            // From CustomizationActivity
            CustomizationActivity customizationActivity = (CustomizationActivity) host;
            CustomizationActivity.nmmmnmmnmnmmm(customizationActivity);
            break;

         default:
            // From PathConfirmDialog
            PathConfirmDialog dialog = (PathConfirmDialog) host;
            AppCompatDialog appCompatDialog = dialog.dialog;
            // The dialog is dismissed before its callback runs, so the callback receives the value
            // computed from the dialog's activity with the dialog already closed.
            appCompatDialog.dismiss();
            dialog.callback.invoke(Context_storageKt.public_(dialog.activity));
            break;
      }
   }
}
