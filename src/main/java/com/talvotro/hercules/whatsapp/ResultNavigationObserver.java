/*
 * Observes a Boolean completion signal for a WhatsAppCleanFragment2. Once it is true, it opens the
 * result screen showing the formatted size of the selected bytes and finishes the host activity.
 * The byte count is read from the fragment's view model at that moment, not tracked over time.
 */
package com.talvotro.hercules.whatsapp;

import helpers.FileTypesKt;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.cleaner.actions.FlaggedAction;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.result.AlneLinResultActivityV2;

public final class ResultNavigationObserver implements Observer {

    public final WhatsAppCleanFragment2 fragment;

    @Override
    public final void onChanged(Object obj) {
        // Expects a non-null Boolean; false is ignored.
        if (((Boolean) obj).booleanValue()) {
            Long value = this.fragment.viewModel.selectedBytes.getValue();
            // Without a selected-bytes value nothing happens, and the activity stays open.
            if (value != null) {
                String formatSize = FileTypesKt.formatSize(value);
                // The recommend flag is copied from the host activity's intent. WHAT_APPS_CLEAN is
                // the function passed to the result screen.
                FlaggedAction wrapper = new FlaggedAction(this.fragment.requireActivity().getIntent().getBooleanExtra("key_is_from_recommend", false), false, false, this.fragment.getString(R.string.smart_clean_junk_result_title), this.fragment.getString(R.string.smart_clean_junk_result_desc, new Object[]{formatSize}), AlneLinFunction.WHAT_APPS_CLEAN);
                AlneLinResultActivityV2.start(this.fragment.getContext(), wrapper);
                // getActivity may return null for a detached fragment, in which case only
                // finishing is skipped; the result screen has already been started.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    public ResultNavigationObserver(WhatsAppCleanFragment2 fragment2) {
        this.fragment = fragment2;
    }
}
