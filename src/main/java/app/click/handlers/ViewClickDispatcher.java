/*
 * Routes a click to one of several unrelated screen actions, chosen by an integer code fixed at
 * construction, so one listener class can serve many views. Each case casts the stored target to
 * the type that case expects and then dismisses a dialog, toggles a list item, deletes files,
 * restarts a cleaning run with its banner ad, or moves from the policy screen to the splash
 * screen. Codes 0 to 11 each have their own branch, and every other value falls through to the
 * default branch. No state is kept between clicks apart from what each case writes onto its
 * target.
 */
package app.click.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.clean.view.FacebookGroupView;
import app.dialog.BaseDialog;
import app.dialog.DeleteFileConfirmDialog;
import app.dialog.DialogFragmentListener;
import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;
import app.removal.RemovalController;
import app.scan2.ScanItem;
import app.scanner.model.CategoryResult;

import ads4.NativeAdView;
import ads4.PageAdManager;

import coil.AnalyticsTracker;

import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.files.ui.FileManagerActivity;
import com.talvotro.hercules.files.ui.FileManagerDuplicateFileActivity;
import com.talvotro.hercules.files.ui.FileManagerPreviewActivity;
import com.talvotro.hercules.junk.JunkListAdapter;
import com.talvotro.hercules.junk.JunkScanFragment2;
import com.talvotro.hercules.junk.JunkViewModel;
import com.talvotro.hercules.junk.WhatsappItemGroupView;
import com.talvotro.hercules.removal.DustRemovalActivity;
import com.talvotro.hercules.result.FinishActivityType;
import com.talvotro.hercules.splash.AlneLinPrivacyPolicyActivity;
import com.talvotro.hercules.splash.AlneLinSplashActivity;
import com.talvotro.hercules.whatsapp.GroupView;
import com.simplemobiletools.commons.dialogs.SimpleActionDialog;
import com.simplemobiletools.commons.views.PinTab;

import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ViewAd;

import java.util.HashMap;
import java.util.List;

import logging.Logger;

public final class ViewClickDispatcher implements View.OnClickListener {
    // Selects which click action onClick runs for the target object
    public final int actionId;
    /**
     * Object the chosen action runs on; its runtime type must match the branch for actionId, or
     * the cast in onClick throws ClassCastException at click time rather than here.
     */
    public final Object target;

    /**
     * Stores the pair without checks, so a wrong pairing of code and target shows up only when the
     * view is clicked.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        switch (this.actionId) {
            // Forwards the click to the fragment's listener if one is set; with no listener the
            // click does nothing.
            case 0:
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) this.target;
                DialogFragmentListener dialogFragmentListener = permissionDialogFragment.listener;
                if (dialogFragmentListener != null) {
                    dialogFragmentListener.onDialogShown(permissionDialogFragment);
                    return;
                }
                return;
            // Closes the confirm dialog without further action.
            case 1:
                BaseDialog deleteFileConfirmDialog = (DeleteFileConfirmDialog) this.target;
                int i = DeleteFileConfirmDialog.DEFAULT_FLAGS;
                deleteFileConfirmDialog.dismiss();
                return;
            // Toggles selection of the holder's row only when the adapter has a callback; the
            // adapter position comes from RecyclerView and is passed on unchecked.
            case 2:
                FacebookGroupView.SubItemAdapter.SubItemHolder subItemHolder = (FacebookGroupView.SubItemAdapter.SubItemHolder) this.target;
                FacebookGroupView.SubItemAdapter subItemAdapter = subItemHolder.adapter;
                if (subItemAdapter.callback != null) {
                    subItemAdapter.groupView.toggleSelection(subItemHolder.getAdapterPosition());
                    return;
                }
                return;
            // Runs the back handling first and sets finishType afterwards, so the value is written
            // only once onBackPressed has returned.
            case 3:
                AlneLinFileManagerActivity alneLinFileManagerActivity = (AlneLinFileManagerActivity) this.target;
                int i2 = AlneLinFileManagerActivity.defaultMode;
                alneLinFileManagerActivity.onBackPressed();
                alneLinFileManagerActivity.finishType = FinishActivityType.TOP_LEFT_BACK;
                return;
            // The confirm event is logged before deletion, so it is recorded even when deleteFiles
            // throws; any exception is printed and swallowed so it never leaves the click handler.
            case 4:
                FileManagerActivity fileManagerActivity = (FileManagerActivity) this.target;
                FileManagerActivity.Launcher launcher = FileManagerActivity.Launcher;
                AnalyticsTracker.logEventWithParam("event_file_delete_dialog_confirm", "type", fileManagerActivity.mediaTypeLabel(), null);
                Logger.log("delete files");
                try {
                    fileManagerActivity.deleteFiles();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                FileManagerDuplicateFileActivity.Companion.deleteFiles((FileManagerDuplicateFileActivity) this.target);
                return;
            // Closes the preview screen.
            case 6:
                Activity activity = (FileManagerPreviewActivity) this.target;
                FileManagerPreviewActivity.Companion companion = FileManagerPreviewActivity.Companion;
                activity.finish();
                return;
            // Flips the selected flag of one scan item and keeps its category total and the
            // overall total in step. The category index is the group view's columnCount, and the
            // item index is the row's adapter position.
            case 7:
                WhatsappItemGroupView.SubItemAdapter.SubItemViewHolder subItemViewHolder = (WhatsappItemGroupView.SubItemAdapter.SubItemViewHolder) this.target;
                WhatsappItemGroupView.SubItemAdapter subItemAdapter2 = subItemViewHolder.adapter;
                if (subItemAdapter2.listener != null) {
                    WhatsappItemGroupView whatsappItemGroupView = subItemAdapter2.groupView;
                    int adapterPosition = subItemViewHolder.getAdapterPosition();
                    JunkListAdapter.JunkItemListener junkItemListener = whatsappItemGroupView.groupItem;
                    if (junkItemListener != null) {
                        int i3 = whatsappItemGroupView.columnCount;
                        JunkViewModel junkViewModel = ((JunkScanFragment2) junkItemListener).viewModel;
                        List list = (List) junkViewModel.junkItems.getValue();
                        // The adapter is refreshed whenever this list exists, even when the index
                        // checks below skip the toggle.
                        if (list != null) {
                            List list2 = (List) junkViewModel.junkItems.getValue();
                            if (list2 != null && list2.size() > i3) {
                                List list3 = ((CategoryResult) list2.get(i3)).items;
                                if (list3.size() > adapterPosition) {
                                    boolean z2 = ((ScanItem) list3.get(adapterPosition)).selected;
                                    ((ScanItem) list3.get(adapterPosition)).selected = !z2;
                                    List list4 = (List) junkViewModel.junkItems.getValue();
                                    if (list4 != null) {
                                        CategoryResult categoryResult = (CategoryResult) list4.get(i3);
                                        // Signed change in selected bytes, taken from the flag's
                                        // value before the flip. For example, selecting an item of
                                        // size 500 in a category totalling 1000 gives +500 and a
                                        // new total of 1500. Deselecting an item of size 500 from
                                        // a total of 300 gives -500, and the result of -200 is
                                        // clamped to 0.
                                        long size = z2 ? ((ScanItem) list3.get(adapterPosition)).size * (-1) : ((ScanItem) list3.get(adapterPosition)).size;
                                        long j = categoryResult.totalSize + size;
                                        if (j < 0) {
                                            j = 0;
                                        }
                                        categoryResult.totalSize = j;
                                        if (j > 0) {
                                            z = true;
                                        }
                                        // A category counts as selected only while its remaining
                                        // total is above zero, so clearing the last bytes also
                                        // clears the category flag.
                                        categoryResult.selected = z;
                                        if (z2) {
                                            size = ((ScanItem) list3.get(adapterPosition)).size * (-1);
                                        }
                                        // Adds the same signed amount to the overall total, so
                                        // category and overall totals move together.
                                        junkViewModel.addToTotal(size);
                                    }
                                }
                            }
                            ((JunkScanFragment2) junkItemListener).adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Restarts a cleaning run. It shows the progress and result groups, hides the clicked
            // view (GONE, value 8) and resets the progress view.
            case 8:
                DustRemovalActivity dustRemovalActivity = (DustRemovalActivity) this.target;
                dustRemovalActivity.binding.progressGroup.setVisibility(0);
                view.setVisibility(8);
                dustRemovalActivity.binding.resultGroup.setVisibility(0);
                dustRemovalActivity.binding.progressView.reset();
                RemovalController removalController = dustRemovalActivity.removalController;
                // Any previous controller is released before it is replaced, so the activity holds
                // only one live controller.
                if (removalController != null) {
                    removalController.release();
                }
                dustRemovalActivity.removalController = new RemovalController(dustRemovalActivity.getApplication(), dustRemovalActivity.removalCallback);
                FrameLayout frameLayout = dustRemovalActivity.binding.bannerContainer;
                // When the banner page ad is disabled, the container is made INVISIBLE (value 4),
                // which keeps its layout space.
                if (!PageAdManager.isPageAdEnabled("speaker_cleaner_banner", null)) {
                    frameLayout.setVisibility(4);
                } else {
                    AdsBuilder<ViewAd> slot = AdsRegistry.instance.getSlot("speaker_cleaner_banner");
                    // With no registered slot the banner step is skipped. A slot that is not a
                    // WaterfallAdsLoader would fail the cast below.
                    if (slot != null) {
                        dustRemovalActivity.nativeAdView = new NativeAdView(dustRemovalActivity, frameLayout);
                        WaterfallAdsLoader<ViewAd> waterfallAdsLoader = (WaterfallAdsLoader) slot;
                        // The activity is handed to the loader only when the loader is not
                        // app-scoped.
                        if (!waterfallAdsLoader.isAppScope()) {
                            waterfallAdsLoader.setActivity(dustRemovalActivity);
                        }
                        HashMap hashMap = MideVexExtensions.extensions;
                        // The same NativeAdView serves as both dislike dialog and callback for the
                        // loader.
                        waterfallAdsLoader.setDislikeDialog(dustRemovalActivity.nativeAdView);
                        waterfallAdsLoader.setCallback(dustRemovalActivity.nativeAdView);
                        waterfallAdsLoader.cancel();
                    }
                }
                // Preloads the finish-page ad under one of two keys, chosen by the intent's
                // key_is_from_recommend extra, which defaults to false.
                PageAdManager.preloadPageAd(dustRemovalActivity, dustRemovalActivity.getIntent().getBooleanExtra("key_is_from_recommend", false) ? "recom_speaker_cleaner_finish_standalone" : "main_speaker_cleaner_finish_standalone");
                return;
            // Accepting the policy logs the event, then commits has_shown_policy as true in the
            // "splash" preferences before launching the splash screen.
            case 9:
                AlneLinPrivacyPolicyActivity alneLinPrivacyPolicyActivity = (AlneLinPrivacyPolicyActivity) this.target;
                AnalyticsTracker.logEvent("policy_dialog_confirm", alneLinPrivacyPolicyActivity);
                MultiProcessPreferences2 multiProcessPreferences2 = (MultiProcessPreferences2) PrefsManager.getInstance(alneLinPrivacyPolicyActivity).getPreferences("splash");
                MultiProcessPreferences2.Editor editor = multiProcessPreferences2.new Editor();
                editor.putBooleanEntry("has_shown_policy", true);
                editor.commitChanges();
                Intent intent = new Intent(alneLinPrivacyPolicyActivity, AlneLinSplashActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing splash instance
                // in the task; finish() then removes the policy screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                alneLinPrivacyPolicyActivity.startActivity(intent);
                alneLinPrivacyPolicyActivity.finish();
                return;
            // Toggles the row only when the adapter has a parent item; otherwise the click does
            // nothing.
            case 10:
                GroupView.SubItemAdapter.SubItemHolder subItemHolder2 = (GroupView.SubItemAdapter.SubItemHolder) this.target;
                GroupView.SubItemAdapter subItemAdapter3 = subItemHolder2.adapter;
                if (subItemAdapter3.parentItem != null) {
                    subItemAdapter3.groupView.toggleItem(subItemHolder2.getAdapterPosition());
                    return;
                }
                return;
            // Runs the dialog's action directly.
            case 11:
                SimpleActionDialog dialog = (SimpleActionDialog) this.target;
                dialog.performAction();
                return;
            // Every code not handled above, including negative values, ends here and treats the
            // target as a PinTab.
            default:
                PinTab pinTab = (PinTab) this.target;
                int i5 = PinTab.classInitMarker;
                pinTab.try_("2");
                return;
        }
    }
}
