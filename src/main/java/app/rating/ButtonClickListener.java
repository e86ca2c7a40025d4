/*
 * Single click listener shared by several screens: the constructor stores a target object and an
 * index, and onClick casts the target to the type that index implies and runs that screen's
 * action. The rating dialog's submit button uses index 0. The exit dialog's cancel uses 1, and the
 * file detail delete action uses 2. Indexes 3 to 6, and any other value, hand the target to a
 * method of its own. The caller must pass a target whose type matches the index, otherwise the
 * cast throws ClassCastException.
 */
package app.rating;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.measurement.internal.e0_2;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.filemanager.activity.AlneLinFileDetailActivity;
import com.talvotro.hercules.utils.ToastUtils;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.activities.ManageBlockedNumbersActivity;
import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.commons.extensions.ActivityKt;

import app.clean.ui.ItemActionClickListener;
import app.dialog.DeleteFileConfirmDialog;
import app.dialog.ExitInterceptDialog;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the default branch.
     */
    public final int index;
    /**
     * Held as Object and cast per branch, so its runtime type must agree with index.
     */
    public final Object target;

    public ButtonClickListener(
            final Object target,
            final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (index) {
            case 0: {
                CommentDialogFragment dialog = (CommentDialogFragment) target;
                // Exactly five stars leads to the store listing; any lower rating, such as 4.5,
                // only shows a toast.
                if (dialog.ratingBar.getRating() == 5f) {
                    Handler mainHandler = FiveStarHelper.mainHandler;
                    // Persists the prompt flag as false, so shouldShowCommentPrompt returns false
                    // from then on, even if the store link below fails.
                    FiveStarHelper.InstanceHolder.instance.disableCommentPrompt();

                    // Without a context the store link is skipped, but the dialog is still
                    // dismissed and the event tracked.
                    if (dialog.getContext() != null) {
                        Uri uri = Uri.parse("market://details?id=" + dialog.getContext().getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Pins the intent to the Play Store app; if it is missing, startActivity
                        // throws, and the catch prints and ignores it.
                        intent.setPackage("com.android.vending");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            dialog.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    ToastUtils.showToast(MApp.getInstance(), R.string.smart_clean_rate_toast);
                }
                // Allowing state loss avoids an IllegalStateException when the host has already
                // saved its state.
                dialog.dismissAllowingStateLoss();

                // The rating is read after dismissal, from the rating bar view still held in the
                // dialog's field.
                coil.TrackingHelpers.trackEvent(
                        "event_praise_guide_click",
                        "star",
                        dialog.ratingBar.getRating(),
                        null);
            }
            break;
            case 1: {
                ExitInterceptDialog dialog = (ExitInterceptDialog) target;

                // The callback is optional and runs only when set, before the dialog is dismissed.
                if (dialog.onAdsDismissed != null) {
                    dialog.onAdsDismissed.run();
                }

                dialog.dismiss();

                coil.TrackingHelpers.logEvent(
                        "event_quit_dialog_cancel",
                        dialog.getContext());
            }
            break;
            case 2: {
                AlneLinFileDetailActivity activity = (AlneLinFileDetailActivity) target;

                DeleteFileConfirmDialog dialog = new DeleteFileConfirmDialog();
                // The confirmation dialog gets an ItemActionClickListener holding both the
                // activity and the dialog, with index 0.
                dialog.cancelListener =
                        new ItemActionClickListener(activity, dialog, 0);
                dialog.showIn(activity, "AlneLinDeleteFileConfirmDialog");


            }
            break;
            case 3: {
                com.simplemobiletools.commons.activities.AboutActivity activity =
                        (com.simplemobiletools.commons.activities.AboutActivity) target;

                int i = com.simplemobiletools.commons.activities.AboutActivity.transient_;

                ActivityKt.while_(activity, "https://simplemobiletools.com/");
            }
            break;
            case 4:
                CustomizationActivity.Uuuuuuuvvuuuu((CustomizationActivity) target);
                break;
            case 5:
                ManageBlockedNumbersActivity.oo0o000o0o0O0((ManageBlockedNumbersActivity) target);
                break;
            case 6:
                // This case has no braces, so the local dialog stays in scope into default, and
                // that branch must not declare another variable named dialog.
                FilePickerDialog dialog = (FilePickerDialog) target;

                dialog.else_();
                break;
            default:
                e0_2 measurement = (e0_2) target;

                measurement.do_(true);
                break;
        }
    }
}
