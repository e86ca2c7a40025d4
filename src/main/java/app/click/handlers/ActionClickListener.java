/*
 * Routes a view click to one of ten behaviours picked by the action id fixed at construction,
 * casting the stored owner to the type that branch expects. The branches close or leave screens,
 * open confirmation dialogs, report analytics events or launch this app's store page. Each id is
 * tied to one owner type, so pairing an id with a different owner fails with a ClassCastException
 * on click. Any id outside 0 to 8 falls to the PathConfirmDialog branch.
 */
package app.click.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.DeleteConfirmClickListener;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.battery.FakePermissionActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.junk.JunkCleanFragment;
import com.talvotro.hercules.junk.JunkScanFragment2;
import com.talvotro.hercules.junk.AlneLinJunkActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.setting.AlneLinSettingActivity;
import com.talvotro.hercules.upgrade.UpgradeDialogFragment;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;
import com.talvotro.hercules.whatsapp.WhatsAppCleanFragment;
import com.talvotro.hercules.whatsapp.WhatsAppCleanFragment2;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.dialogs.PathConfirmDialog;

import app.dialog.BackInterceptDialogFragment;
import app.dialog.DeleteFileConfirmDialog;
import app.cleaner.actions.FlaggedAction;

import java.util.HashMap;

/**
 * Click listener shared by several screens and dialogs.
 * 
 * The action id chosen at construction selects which handler runs for the owner object.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;

    public final Object owner;

    @Override
    public void onClick(View view) {
        // Every branch returns right after its work, so no case falls through into the next one.
        switch (actionId) {
            case 0: {
                Activity activity = (FakePermissionActivity) owner;
                activity.finish();
                // Called after finish so the activity closes with no exit animation.
                activity.overridePendingTransition(0, 0);
                return;
            }
            case 1: {
                BackInterceptDialogFragment dialog = (BackInterceptDialogFragment) owner;
                // Dismisses even if the host has already saved its state, and only then reports
                // the confirm click.
                dialog.dismissAllowingStateLoss();
                // The event map records the dialog's source and its two flags under the keys
                // below.
                HashMap map = new HashMap<>();
                map.put("source", dialog.source);
                map.put("from_recall", dialog.fromRecall);
                map.put("from_finish", dialog.fromRecommend);
                coil.TrackingHelpers.trackEvent("event_clean_cancel_dialog_confirm_click",
                        map, dialog.getContext());
                return;
            }
            case 2:
                ((AlneLinFileAnalyzingActivity) owner).onBackPressed();
                return;
            case 3: {
                AlneLinFileManagerActivity activity = (AlneLinFileManagerActivity) owner;
                DeleteFileConfirmDialog dialog = new DeleteFileConfirmDialog();
                // Cancel handling goes to a DeleteConfirmClickListener bound to both the activity
                // and the dialog, with its own action id 1.
                dialog.cancelListener = new DeleteConfirmClickListener(activity, dialog, 1);
                dialog.showDialog(activity, "showDeleteConfirmDialog");
                return;
            }
            case 4: {
                JunkScanFragment2 fragment = (JunkScanFragment2) owner;
                Long value = fragment.viewModel.totalSize.getValue();
                // If the fragment's context is not a AlneLinJunkActivity and no return to main
                // is needed, the click does nothing.
                if (fragment.shouldReturnToMain()) {
                    // Returning to main is checked first: the main screen starts with FALSE and
                    // the current activity is finished.
                    AlneLinMainActivity.start(view.getContext(), Boolean.FALSE);
                    fragment.requireActivity().finish();
                } else if (fragment.getContext() instanceof AlneLinJunkActivity) {
                    ((AlneLinJunkActivity) fragment.getContext()).replaceFragment(new JunkCleanFragment());
                }
                return;
            }
            case 5: {
                AlneLinSettingActivity activity = (AlneLinSettingActivity) owner;
                // The title comes from a string resource, while the address is whatever text the
                // terms view currently shows.
                activity.openWebPage(activity.getString(R.string.terms_of_service),
                        activity.termsOfServiceView.getText().toString());
                coil.TrackingHelpers.logEvent("event_service_policy_click", null);
                return;
            }
            case 6: {
                UpgradeDialogFragment dialog = (UpgradeDialogFragment) owner;
                dialog.reportEvent("event_update_guide_click", "confirm");
                dialog.dismiss();
                Context context = MApp.getAppContext();
                // The details URI joins the prefix with this app's package name, read from the
                // application context.
                Uri uri = Uri.parse(androidx.activity.StringBuilders.withPrefix("market://details?id=")
                        .append(context.getPackageName()).toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Limits the VIEW intent to the store package; if no activity handles it,
                // startActivity throws and the catch below only prints the trace.
                intent.setPackage("com.android.vending");
                intent.addFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                WhatsAppCleanFragment fragment = (WhatsAppCleanFragment) owner;
                Long value = fragment.viewModel.selectedBytes.getValue();
                // There are three outcomes: return to main, move on to WhatsAppCleanFragment2 when
                // some bytes are selected, or go to the result screen when nothing is selected.
                if (fragment.shouldReturnToMain()) {
                    AlneLinMainActivity.start(view.getContext(), Boolean.FALSE);
                    fragment.requireActivity().finish();
                } else if (value != null && value.longValue() != 0L) {
                    if (fragment.getContext() instanceof AlneLinWhatsAppActivity) {
                        ((AlneLinWhatsAppActivity) fragment.getContext())
                                .replaceFragment(new WhatsAppCleanFragment2());
                    }
                } else {
                    // The first flag comes from the launching intent's key_is_from_recommend
                    // extra, which defaults to false when absent.
                    FlaggedAction params = new FlaggedAction(fragment.requireActivity()
                            .getIntent().getBooleanExtra("key_is_from_recommend", false), false, false, "", "",
                            AlneLinFunction.WHAT_APPS_CLEAN);
                    AlneLinResultActivityV2.start(fragment.getContext(), params);
                    // getActivity returns null once the fragment has detached, so finishing is
                    // skipped then.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            case 8:
                CustomizationActivity.ilIilllllllil((CustomizationActivity) owner);
                return;
            default: {
                PathConfirmDialog dialog = (PathConfirmDialog) owner;
                AppCompatDialog appCompatDialog = dialog.dialog;
                appCompatDialog.dismiss();
                // The callback runs only after the inner dialog is dismissed, and it always
                // receives the root path.
                dialog.callback.invoke("/");
                return;
            }
        }
    }

    /**
     * Arguments come owner first and then actionId, the reverse of the field order.
     */
    public ActionClickListener(Object owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }
}
