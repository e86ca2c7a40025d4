/*
 * Serves as a LiveData observer whose behaviour is picked by the type given at construction, with
 * the stored target cast differently in each branch. Type 0 expects an AlneLinJunkActivity target
 * and Boolean values: on true, and only if a total size exists, it opens the result activity with
 * a built description and finishes the current one. Type 1 expects a TabFileManagerViewModel
 * target and List values, and hands them over as big-file media. Any other type replaces the
 * target activity's fragment with a new WhatsAppCleanFragment.
 */
package com.talvotro.hercules.junk;

import helpers.FileTypesKt;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.main.file.TabFileManagerViewModel;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;
import com.talvotro.hercules.whatsapp.WhatsAppCleanFragment;

import app.cleaner.actions.FlaggedAction;

import java.util.List;

public final class ResultNavigationObserver implements Observer {
    @Override
    public final void onChanged(Object viewModel) {
        switch (this.type) {
            case 0: {
                // A target of any other class throws ClassCastException here.
                AlneLinJunkActivity activity = (AlneLinJunkActivity) target;
                Boolean finished = (Boolean) viewModel;
                if (finished) {
                    Long value = activity.viewModel.totalSize.getValue();
                    // Without a total size nothing happens, even when the finished flag is true.
                    if (value != null) {
                        String[] size = FileTypesKt.formatSize(value).split(" ");
                        // Number and unit are joined without a space, so "12.5" and "MB" become
                        // "12.5MB" in the description text.
                        String sizeText = size[0] + size[1];
                        FlaggedAction resultInfo = new FlaggedAction(activity.getIntent()
                                .getBooleanExtra("key_is_from_recommend", false), false, false,
                                activity.getString(R.string.smart_clean_junk_result_title),
                                activity.getString(R.string.smart_clean_junk_result_desc, sizeText),
                                AlneLinFunction.GARBAGE_CLEAN);
                        Intent intent = new Intent(activity, AlneLinResultActivityV2.class);
                        intent.putExtra("extra_data", resultInfo);
                        // The two flags are also sent as separate extras next to the full object.
                        intent.putExtra("key_from_recall", resultInfo.getEnabled());
                        intent.putExtra("key_is_from_recommend", resultInfo.getVerbose());
                        activity.startActivity(intent);
                        // Finishing removes this activity from the back stack, so going back from
                        // the result screen does not return here.
                        activity.finish();
                    }
                }
                return;
            }
            case 1: {
                TabFileManagerViewModel fileViewModel = (TabFileManagerViewModel) target;
                List list = (List) viewModel;
                // The "null" argument is a literal string, passed as is.
                fileViewModel.handData("media_type_bigfile", list, "null");
                return;
            }
            default: {
                AlneLinWhatsAppActivity activity = (AlneLinWhatsAppActivity) target;
                activity.getIntent().getBooleanExtra("key_is_from_recommend", false);
                activity.replaceFragment(new WhatsAppCleanFragment());
                return;
            }
        }
    }

    public final int type;
    public final Object target;

    /**
     * The first argument is stored as target, whatever its parameter name says.
     */
    public ResultNavigationObserver(Object viewModel, int i) {
        this.type = i;
        this.target = viewModel;
    }
}
