/*
 * Handles Observer updates for three screens: a finished antivirus scan, a duplicate-file list and
 * a manager list. For the scan it packages the view model's detected apps into an AntivirusAction,
 * opens the result screen and closes the scanning activity; for the two lists it hands the new
 * list to the screen's adapter. Each instance keeps the one target and classId it was constructed
 * with.
 */
package com.talvotro.hercules.antivirus;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.main.manager.ManagerFragment;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cleaner.actions.Action;
import app.cleaner.actions.AntivirusAction;
import checks.Preconditions;

/**
 * One observer serves three targets, and classId decides how target and the observed value are
 * cast. 0 means an AntiVirusActivity with a Boolean, 1 a AlneLinFileManagerActivity with a
 * List, and any other value a ManagerFragment with a List. A mismatched target throws
 * ClassCastException.
 */
public final class ScanResultObserver implements Observer {
    public final int classId;
    public final Object target;

    public ScanResultObserver(Object object, int n) {
        this.classId = n;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        List it;
        switch (this.classId) {
            case 0: {
                AntiVirusActivity activity = (AntiVirusActivity)this.target;
                Boolean finished = (Boolean)object;
                AntiVirusActivity.Companion companion = AntiVirusActivity.Companion;
                Preconditions.checkNotNullParameter(activity, "this$0");
                // Only a true emission acts; null or false leaves the activity open, and each true
                // value that arrives starts the result screen again.
                if (finished == null || !finished.booleanValue()) {
                    return;
                }
                // The view model must be set by the time the scan finishes; otherwise the call
                // fails rather than returning.
                AntiVirusViewModel antiVirusViewModel = activity.viewModel;
                if (antiVirusViewModel == null) {
                    Preconditions.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // This list holds only the entries at danger level 2 or higher that
                // AntiScanListener added.
                ArrayList<VirusBean> groups = antiVirusViewModel.groups;
                String title = activity.getString(R.string.result_virus_title);
                Preconditions.checkNotNullExpressionValue(title, "getString(R.string.result_virus_title)");
                // The safe subtitle is chosen here whatever groups contains.
                String subTitle = activity.getString(R.string.result_virus_scan_safe_sub_title);
                Preconditions.checkNotNullExpressionValue(subTitle, "getString(R.string.resul\u2026irus_scan_safe_sub_title)");
                Object creator = AntivirusAction.CREATOR;
                AntiVirusViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    Preconditions.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boolean fromRecommend = viewModel.isFromRecommend();
                Action action = new AntivirusAction(title, subTitle, fromRecommend, groups);
                Intent intent = new Intent(activity, AlneLinResultActivityV2.class);
                // The action itself travels under "extra_data", and two of its fields are also put
                // as separate extras.
                intent.putExtra("extra_data", action);
                intent.putExtra("key_from_recall", action.enabled);
                intent.putExtra("key_is_from_recommend", action.verbose);
                activity.startActivity(intent);
                // Finishing after startActivity takes the scanning screen off the back stack, so
                // Back from the result does not return to it.
                activity.finish();
                return;
            }
            case 1: {
                AlneLinFileManagerActivity fileManagerActivity = (AlneLinFileManagerActivity)this.target;
                it = (List)object;
                int companion2 = AlneLinFileManagerActivity.defaultMode;
                Objects.requireNonNull(fileManagerActivity);
                // A null list is ignored and the adapter keeps its current items.
                if (it == null) return;
                fileManagerActivity.duplicateFilesAdapter.setList(it);
                return;
            }
        }
        ManagerFragment fragment = (ManagerFragment)this.target;
        it = (List)object;
        int companion3 = ManagerFragment.NO_FLAG;
        Preconditions.checkNotNullParameter(fragment, "this$0");
        // Both a null list and a fragment whose adapter is not yet set are ignored.
        if (it == null) return;
        BaseQuickAdapter baseQuickAdapter = fragment.adapter;
        if (baseQuickAdapter == null) return;
        baseQuickAdapter.setList(it);
    }
}
