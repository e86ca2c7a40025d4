/*
 * Handles the result of the engine's update check for the AntiVirusUpdateFragment: if the engine
 * or its virus library has an update, it shows an updating message and starts the update with a
 * VirusUpdateCallback, otherwise it sends the fragment to its next page.
 */
package com.talvotro.hercules.antivirus;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.cyroza.engine.AVLCheckUpdate;
import com.cyroza.engine.AVLEngine;
import com.cyroza.engine.AVLUpdateCheckCallBack;
import com.soltavex.cleaner.sagitta.R;

import app.ui.binding.ConstraintTextViewBinding;
import checks.Preconditions;

public final class UpdateCheckCallback
implements AVLUpdateCheckCallBack {
    public final AntiVirusUpdateFragment fragment;

    public UpdateCheckCallback(AntiVirusUpdateFragment antiVirusUpdateFragment) {
        this.fragment = antiVirusUpdateFragment;
    }

    @Override
    public final void updateCheckEnd(AVLCheckUpdate object) {
        // A null result returns without advancing the page.
        if (object == null) {
            return;
        }
        // The flag is 1 only when engineUpdate or virusLibUpdate equals exactly 1; e.g. 0 and 1
        // gives 1, while 0 and 2 gives 0.
        int n = object.engineUpdate == 1 ? 1 : 0;
        if (n != 0 || object.virusLibUpdate == 1) {
            n = 1;
        } else {
            n = 0;
        }
        // Run the update when the engine or the virus database has one, otherwise move on
        if (n != 0) {
            AntiVirusUpdateFragment fragment = this.fragment;
            // Too early in the lifecycle or without a context, the callback returns and the page
            // does not advance.
            if (!fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            ConstraintTextViewBinding binding = fragment.binding;
            if (binding == null) {
                Preconditions.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvText.setText(context.getString(R.string.update_virus_database));
            // A negative return from AVLEngine.update moves on at once; otherwise the next step is
            // left to the VirusUpdateCallback.
            if (AVLEngine.update(new VirusUpdateCallback(fragment)) < 0) {
                fragment.goToNextPage();
            }
        } else {
            AntiVirusUpdateFragment fragment = this.fragment;
            fragment.goToNextPage();
        }
    }

    @Override
    public final void updateCheckStart() {
    }
}
