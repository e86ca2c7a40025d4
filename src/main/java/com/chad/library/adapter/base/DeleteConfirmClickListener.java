package com.chad.library.adapter.base;

import android.view.View;

import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.control.FileDataProvider;
import com.talvotro.hercules.filemanager.core.extensions.FileExtensionsKt;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.filemanager.core.models.SelectItem;
import com.soltavex.cleaner.sagitta.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialog.BaseDialog;

/**
 * The delete confirm of AlneLinFileManagerActivity (kind 1): closes the dialog, deletes the
 * selection of the shown tab off the UI thread (of each duplicate group all copies but the most
 * recently modified one) and reloads that tab's list, then leaves selection mode and runs
 * androidx.core.widget.OO000o…_2 case 4 (toast, large files reloaded) on the UI thread.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DeleteConfirmClickListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        AlneLinFileManagerActivity activity = (AlneLinFileManagerActivity) target;
        ((BaseDialog) argument).dismiss();
        final List<Medium> doomed = new ArrayList<>();
        int checked = activity.binding.radioGroup.getCheckedRadioButtonId();
        if (checked == R.id.tv_duplicate_files) {
            for (DuplicateFile group : activity.duplicateFilesAdapter.selectedFiles) {
                Medium kept = null;
                for (SelectItem item : group.getMediums()) {
                    Medium medium = item.getItem();
                    if (kept == null) {
                        kept = medium;
                    } else if (medium.getModified() > kept.getModified()) {
                        doomed.add(kept);
                        kept = medium;
                    } else {
                        doomed.add(medium);
                    }
                }
            }
        } else if (checked == R.id.tv_large_files) {
            doomed.addAll(activity.largeFilesAdapter.selectedMedia);
        } else {
            doomed.addAll(activity.otherFilesAdapter.selectedMedia);
        }
        new Thread(() -> {
            for (Medium medium : doomed) {
                File file = new File(medium.getPath());
                if (file.exists() && !file.delete()) {
                    continue;
                }
                FileExtensionsKt.notifyFileDeleted(activity.getApplicationContext(), medium.getPath());
            }
            if (checked == R.id.tv_duplicate_files) {
                FileDataProvider.Companion.getInstance().loadDuplicateMd5Medias();
            } else if (checked != R.id.tv_large_files) {
                FileDataProvider.Companion.getInstance().loadAudioFile();
            }
            activity.runOnUiThread(() -> {
                activity.setSelectionMode(false);
                new androidx.core.widget.DeferredStepRunnable(activity, 4).run();
            });
        }).start();
    }
}
