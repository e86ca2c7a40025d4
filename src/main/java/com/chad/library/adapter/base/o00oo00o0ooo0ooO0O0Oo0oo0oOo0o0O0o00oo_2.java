package com.chad.library.adapter.base;

import android.view.View;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialog.DeleteFileConfirmDialog;

/**
 * The delete button of the file manager's delete-confirm dialog (kind 1): closes the dialog,
 * deletes the selected files of the shown tab on a worker thread (a duplicate group keeps its first
 * copy), then drops them from the lists and leaves selection mode on the main thread.
 */
public final class o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2 implements View.OnClickListener {
    public final AlneLinFileManagerActivity activity;
    public final DeleteFileConfirmDialog dialog;
    public final int kind;

    public o00oo00o0ooo0ooO0O0Oo0oo0oOo0o0O0o00oo_2(AlneLinFileManagerActivity activity, DeleteFileConfirmDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        int tab = activity.binding.radioGroup.getCheckedRadioButtonId();
        BaseQuickAdapter adapter;
        List<Object> removed = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (tab == R.id.tv_duplicate_files) {
            adapter = activity.duplicateFilesAdapter;
            for (DuplicateFile file : activity.duplicateFilesAdapter.selectedFiles) {
                removed.add(file);
                List<SelectItem> copies = file.getMediums();
                for (int i = 1; i < copies.size(); i++) {
                    paths.add(copies.get(i).getItem().getPath());
                }
            }
        } else {
            List<Medium> selected;
            if (tab == R.id.tv_large_files) {
                adapter = activity.largeFilesAdapter;
                selected = activity.largeFilesAdapter.selectedMedia;
            } else {
                adapter = activity.otherFilesAdapter;
                selected = activity.otherFilesAdapter.selectedMedia;
            }
            for (Medium medium : selected) {
                removed.add(medium);
                paths.add(medium.getPath());
            }
        }
        final BaseQuickAdapter shown = adapter;
        new Thread(() -> {
            for (String path : paths) {
                new File(path).delete();
            }
            activity.runOnUiThread(() -> {
                shown.getData().removeAll(removed);
                activity.setSelectionMode(false);
            });
        }).start();
    }
}
