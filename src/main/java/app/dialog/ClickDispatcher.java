/*
 * Routes view clicks for many unrelated screens through one listener class. The constructor stores
 * a target object and an integer type. onClick switches on the type, casts the target to the class
 * that type expects and runs that screen's action. Only the casts check that a type and its target
 * match, so a wrong pair fails with ClassCastException when the view is clicked, not when the
 * listener is built. Some cases log analytics events or debounce before acting.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.zenralix.matrix.SystemInfo;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.core.utils.ClickDebouncer;
import com.talvotro.hercules.files.ui.DeleteConfirmDialog;
import com.talvotro.hercules.files.ui.FileManagerDuplicateFileActivity;
import com.talvotro.hercules.removal.DustRemovalActivity;
import com.talvotro.hercules.result.FinishActivityType;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.setting.AlneLinSettingActivity;
import com.talvotro.hercules.upgrade.UpgradeManager;
import com.talvotro.hercules.whatsapp.GroupView;
import com.simplemobiletools.commons.activities.CustomizationActivity;
import com.simplemobiletools.commons.dialogs.FilePickerDialog;
import com.simplemobiletools.commons.dialogs.DismissOnlyDialog;
import com.simplemobiletools.commons.extensions.ActivityKt;

import app.clean.view.FacebookGroupView;
import app.click.handlers.ClickDispatcher2;
import app.click.handlers.ViewClickDispatcher;
import coil.TrackingHelpers;
import ui.setting.UpgradePromptAction;

import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick and never changes after construction.
     */
    public final int type;

    /**
     * Held by a final field, so the target stays reachable for as long as this listener is
     * attached to a view.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BackInterceptDialogFragment dialog = (BackInterceptDialogFragment) this.target;
                // The exit action runs before dismissing. dismissAllowingStateLoss lets this
                // commit even after the host's state was saved.
                Runnable onCancel = dialog.pendingAction;
                if (onCancel != null) {
                    onCancel.run();
                }
                dialog.dismissAllowingStateLoss();
                // Parameters for the cancel-click event come from the dialog's fields. The
                // recommend flag is logged under the from_finish key.
                HashMap map = new HashMap<>();
                map.put("source", dialog.source);
                map.put("from_recall", dialog.fromRecall);
                map.put("from_finish", dialog.fromRecommend);
                TrackingHelpers.trackEvent("event_clean_cancel_dialog_cancel_click",
                        map, dialog.getContext());
                break;
            }
            case 1: {
                FacebookGroupView.GridAdapter.GridItemHolder holder = (FacebookGroupView.GridAdapter.GridItemHolder) this.target;
                FacebookGroupView.GridAdapter adapter = holder.adapter;
                // The selection toggles only when the adapter has a click listener set; otherwise
                // the click does nothing.
                if (adapter.clickListener != null) {
                    adapter.groupView.toggleSelection(holder.getAdapterPosition());
                }
                break;
            }
            case 2: {
                FileManagerDuplicateFileActivity activity = (FileManagerDuplicateFileActivity) this.target;
                // Creates the shared debouncer on first use, so every click in this case is
                // checked against that one instance.
                if (ClickDebouncer.instance == null) {
                    ClickDebouncer.instance = new ClickDebouncer();
                }
                ClickDebouncer debouncer = ClickDebouncer.instance;
                // When the debouncer reports a rapid click, neither event is logged and no dialog
                // opens.
                if (!debouncer.isRapidClick(view)) {
                    TrackingHelpers.trackEvent("event_file_delete_click", "type",
                            activity.fileType, null);
                    TrackingHelpers.trackEvent("event_file_delete_dialog_show",
                            "type", activity.fileType, null);
                    // The confirm dialog gets a type-5 ViewClickDispatcher and a type-3
                    // ClickDispatcher2 as its two handlers, both bound to this activity.
                    DeleteConfirmDialog.showDeleteConfirm(activity,
                            activity.getString(R.string.delete_confirm_title),
                            activity.getString(R.string.delete_content),
                            new ViewClickDispatcher(activity, 5),
                            new ClickDispatcher2(activity, 3));
                }
                break;
            }
            case 3:
                // nothing to do for the news screen
                break;
            // Tapping the control here does the same as pressing system back on that screen.
            case 4:
                ((DustRemovalActivity) this.target).onBackPressed();
                break;
            case 5: {
                AlneLinResultActivityV2 activity = (AlneLinResultActivityV2) this.target;
                activity.onBackPressed();
                // finishType is set only after onBackPressed returns, so any code run during
                // onBackPressed still sees its earlier value.
                activity.finishType = FinishActivityType.TOP_LEFT_BACK;
                break;
            }
            case 6: {
                AlneLinSettingActivity activity = (AlneLinSettingActivity) this.target;
                // The checking dialog is shown only for a live activity, but the upgrade fetch
                // below runs either way.
                if (SystemInfo.isActivityAlive(activity)) {
                    // Created once per activity and reused on later clicks.
                    if (activity.checkingDialog == null) {
                        activity.checkingDialog = new CheckingDialog(activity);
                    }
                    CheckingDialog checkingDialog = activity.checkingDialog;
                    try {
                        Dialog dialog = checkingDialog.dialog;
                        // Showing is skipped when the inner dialog is null or already visible, so
                        // repeated taps do not show it again. It is set non-cancelable before
                        // being shown.
                        if (dialog != null && !dialog.isShowing()) {
                            checkingDialog.dialog.setCancelable(false);
                            checkingDialog.dialog.show();
                            checkingDialog.onShown();
                        }
                    } catch (Exception e) {
                    }
                }
                // Asks the UpgradeManager singleton for the upgrade state and passes an action
                // bound to this activity.
                UpgradeManager.Companion.getInstance().fetchUpgradeState(new UpgradePromptAction(activity));
                break;
            }
            case 7: {
                GroupView.GridAdapter.GridHolder holder = (GroupView.GridAdapter.GridHolder) this.target;
                GroupView.GridAdapter adapter = holder.adapter;
                // The item toggles only when the adapter has a parent item.
                if (adapter.parentItem != null) {
                    adapter.groupView.toggleItem(holder.getAdapterPosition());
                }
                break;
            }
            case 8: {
                com.simplemobiletools.commons.activities.AboutActivity activity = (com.simplemobiletools.commons.activities.AboutActivity) this.target;
                ActivityKt.while_(activity, "https://play.google.com/store/apps/dev?id=0000000000000000000");
                break;
            }
            case 9:
                CustomizationActivity.o0o00oo0o0o0O((CustomizationActivity) this.target);
                break;
            case 10:
                FilePickerDialog.for_((FilePickerDialog) this.target);
                break;
            // Every type outside 0 to 10 lands here, so the target must then be an
            // DismissOnlyDialog.
            default:
                ((DismissOnlyDialog) this.target).do_();
                break;
        }
    }
}
