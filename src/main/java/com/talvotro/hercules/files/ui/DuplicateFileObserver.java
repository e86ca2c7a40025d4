/*
 * LiveData observer that dispatches on classId. With 0 it passes the emitted list to
 * FileManagerActivity.groupByFolder; with any other value it installs a fresh list of duplicate
 * groups in FileManagerDuplicateFileActivity while carrying the user's selection across the
 * refresh. Because the new groups are new objects, selection is matched by md5 for groups and by
 * path for their items, and then the adapter, the count label and the delete view are refreshed.
 */
package com.talvotro.hercules.files.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.utils.ToastUtils;

import app.ui.binding.ItemSelectBinding;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DuplicateFileObserver implements Observer {
    public final int classId;
    public final AppCompatActivity activity;

    public DuplicateFileObserver(AppCompatActivity appCompatActivity, int i) {
        this.classId = i;
        this.activity = appCompatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                FileManagerActivity fileManagerActivity = (FileManagerActivity) this.activity;
                List list = (List) obj;
                FileManagerActivity.Launcher companion = FileManagerActivity.Launcher;
                Intrinsics.checkNotNullParameter(fileManagerActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                fileManagerActivity.groupByFolder(list);
                return;
            default:
                FileManagerDuplicateFileActivity fileManagerDuplicateFileActivity = (FileManagerDuplicateFileActivity) this.activity;
                List list2 = (List) obj;
                FileManagerDuplicateFileActivity.Companion companion2 = FileManagerDuplicateFileActivity.Companion;
                Intrinsics.checkNotNullParameter(fileManagerDuplicateFileActivity, "this$0");
                Logger.log("duplicateFileData observe()");
                // An empty result shows a toast but processing continues, so the adapter is still
                // set to the empty list and the count reads zero.
                if (list2 != null && list2.isEmpty()) {
                    ToastUtils.showToast(fileManagerDuplicateFileActivity, R.string.select_folder_is_empty_1);
                }
                // Snapshot the previously checked groups and collect the paths of checked items
                // before both collections are cleared below, since the clear would otherwise lose
                // them.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(fileManagerDuplicateFileActivity.checkedDuplicates);
                HashSet hashSet = new HashSet();
                for (SelectItem selectItem : fileManagerDuplicateFileActivity.checkedItems) {
                    if (selectItem.getChecked()) {
                        hashSet.add(selectItem.getItem().getPath());
                    }
                }
                fileManagerDuplicateFileActivity.checkedDuplicates.clear();
                fileManagerDuplicateFileActivity.checkedItems.clear();
                // duplicateFile is the group the activity was tracking; z records whether a group
                // with the same md5 is still present.
                DuplicateFile duplicateFile = fileManagerDuplicateFileActivity.duplicateFile;
                boolean z = false;
                for (DuplicateFile duplicateFile2 : (List<DuplicateFile>) list2) {
                    // A new group becomes checked when any previously checked group shares its
                    // md5; the scan continues past the first match, which changes only the running
                    // time.
                    Iterator it = arrayList.iterator();
                    boolean z2 = false;
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((DuplicateFile) it.next()).getMd5(), duplicateFile2.getMd5())) {
                            z2 = true;
                        }
                    }
                    duplicateFile2.setChecked(z2);
                    // Items are restored only inside groups that came back checked. Example: an
                    // old checked group with md5 A and checked paths /x and /y, and a new list
                    // holding group A with /x and /z plus group B, so A is checked, /x is checked
                    // and added to checkedItems, and B stays unchecked.
                    if (duplicateFile2.getChecked()) {
                        for (SelectItem selectItem2 : duplicateFile2.getMediums()) {
                            if (hashSet.contains(selectItem2.getItem().getPath())) {
                                selectItem2.setChecked(true);
                                fileManagerDuplicateFileActivity.checkedItems.add(selectItem2);
                            }
                        }
                    }
                    if (duplicateFile != null && Intrinsics.areEqual(duplicateFile.getMd5(), duplicateFile2.getMd5())) {
                        z = true;
                    }
                }
                // The tracked group is dropped when its md5 no longer appears in the new list.
                if (!z) {
                    fileManagerDuplicateFileActivity.duplicateFile = null;
                }
                com.drakeet.multitype.MultiTypeAdapter itemsAdapter = fileManagerDuplicateFileActivity.adapter;
                Intrinsics.checkNotNull(itemsAdapter);
                itemsAdapter.setItems(list2);
                ItemSelectBinding itemSelectBinding = fileManagerDuplicateFileActivity.binding;
                Intrinsics.checkNotNull(itemSelectBinding);
                // The count label uses the number of groups, not the number of files.
                itemSelectBinding.fileCountText.setText(fileManagerDuplicateFileActivity.getString(R.string.duplicate_files, Integer.valueOf(list2.size())));
                RecyclerView.Adapter adapter = fileManagerDuplicateFileActivity.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                // updateDeleteView runs last so it sees the rebuilt checkedItems.
                fileManagerDuplicateFileActivity.updateDeleteView();
                return;
        }
    }
}
