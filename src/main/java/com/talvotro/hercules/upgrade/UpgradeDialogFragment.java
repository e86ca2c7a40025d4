/*
 * Shows an upgrade prompt filled from an AnalyticsEvent in the fragment arguments, with a dismiss
 * control and an action that opens the upgrade page through UpgradeManager. initViews reads the
 * arguments, binds the texts and clicks, stores the show date in the common preferences unless the
 * dialog was opened from settings, and reports a show event. reportEvent builds its tracking
 * parameters from the upgradeInfo and source fields, so its output depends on initViews having set
 * them first.
 */
package com.talvotro.hercules.upgrade;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import coil.TrackingHelpers;

import com.soltavex.cleaner.sagitta.R;

import analytics.proto.AnalyticsEvent;

import app.pending.MultiProcessPreferences2;
import app.ui.binding.TripleTextBaseBinding;

import app.dialog.BaseDialog;
import app.dialog.DialogViewModel;

import com.talvotro.hercules.utils.PrefsHolder;

import java.util.HashMap;

public class UpgradeDialogFragment extends BaseDialog<DialogViewModel, TripleTextBaseBinding> {

    /**
     * Stays null when the arguments lack "upgrade_info", in which case the texts keep their layout
     * defaults.
     */
    public AnalyticsEvent upgradeInfo;

    /**
     * Falls back to "home" both here and when the argument is missing.
     */
    public String source = "home";

    @Override
    public int getLayoutId() {
        return R.layout.smart_clean_dialog_upgrade_layout;
    }

    @Override
    public boolean shouldHandleBackKey() {
        return true;
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            upgradeInfo = getArguments().getParcelable("upgrade_info");
            source = getArguments().getString("source", "home");
        }
        if (upgradeInfo != null) {
            binding.contentView.setText(upgradeInfo.name);
            binding.titleView.setText(upgradeInfo.value);
            binding.actionView.setText(upgradeInfo.key);
            // A forced upgrade hides the title view, which is the dismiss control, leaving the
            // upgrade action as the only button.
            if (upgradeInfo.enabled) {
                binding.titleView.setVisibility(View.GONE);
            }
        }
        binding.titleView.setOnClickListener(v -> {
            dismiss();
        });
        binding.actionView.setOnClickListener(v -> {
            UpgradeManager.Companion.getInstance()
                    .openUpgradePage(v.getContext());
            dismiss();
        });
        // Opening from settings skips the write, so "upgrade_show_date" keeps the date from the
        // last non-settings showing.
        if (!TextUtils.equals(source, "setting")) {
            String showDate = UpgradeManager.Companion.getInstance().formatCurrentDate();
            MultiProcessPreferences2 store = (MultiProcessPreferences2) PrefsHolder.commonStore;
            MultiProcessPreferences2.Editor editor = store.new Editor();
            editor.putStringEntry("upgrade_show_date", showDate);
            editor.commitChanges();
        }
        reportEvent("event_update_guide_show", "");
    }

    public final void reportEvent(String eventName, String clickType) {
        HashMap<String, Object> params = new HashMap<>();
        // Example: enabled true gives type "force"; a null upgradeInfo gives "suggest" with
        // update_version 0.
        params.put("type", upgradeInfo != null && upgradeInfo.enabled ? "force" : "suggest");
        params.put("update_version", upgradeInfo == null ? 0L : upgradeInfo.timestamp);
        params.put("source", source);
        params.put("current_version", 33);
        if (!TextUtils.isEmpty(clickType)) {
            params.put("click_type", clickType);
        }
        TrackingHelpers.trackEvent(eventName, params, getContext());
    }

    @Override
    public void configureDialog(@NonNull Dialog dialog) {
        // Outside taps are not allowed to cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
    }

    @NonNull
    @Override
    public void initData() {

    }
}
