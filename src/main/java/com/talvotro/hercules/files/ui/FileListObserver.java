/*
 * LiveData observer that dispatches on classId. With 0 it passes the emitted list to
 * FileManagerActivity.groupByFolder; with any other value it picks, from the emitted duplicate
 * groups, the one whose md5 equals the activity's fileMd5 and shows that group followed by its
 * items in FileManagerDuplicatePreActivity. When no group matches, that activity is closed.
 */
package com.talvotro.hercules.files.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.core.models.SelectItem;

import coil.network.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileListObserver implements Observer {
    public final int classId;
    public final AppCompatActivity activity;

    public FileListObserver(AppCompatActivity appCompatActivity, int i) {
        this.classId = i;
        this.activity = appCompatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = 0;
        switch (this.classId) {
            case 0:
                FileManagerActivity fileManagerActivity = (FileManagerActivity) this.activity;
                List list = (List) obj;
                FileManagerActivity.Launcher companion = FileManagerActivity.Launcher;
                Intrinsics.checkNotNullParameter(fileManagerActivity, "this$0");
                // A null list throws here instead of reaching groupByFolder.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                fileManagerActivity.groupByFolder(list);
                return;
            default:
                FileManagerDuplicatePreActivity fileManagerDuplicatePreActivity = (FileManagerDuplicatePreActivity) this.activity;
                List list2 = (List) obj;
                FileManagerDuplicatePreActivity.Companion companion2 = FileManagerDuplicatePreActivity.Companion;
                Intrinsics.checkNotNullParameter(fileManagerDuplicatePreActivity, "this$0");
                String fileMd5 = fileManagerDuplicatePreActivity.fileMd5;
                // fileMd5 must be assigned before data arrives; otherwise an
                // uninitialized-property exception is thrown, both here and inside the loop.
                if (fileMd5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("file_md5");
                    throw null;
                }
                Logger.log("file md5:%s", fileMd5);
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                Iterator it = list2.iterator();
                DuplicateFile duplicateFile = null;
                // The loop does not break, so if several groups share the md5 the last one wins.
                while (it.hasNext()) {
                    Object next = it.next();
                    String md5 = ((DuplicateFile) next).getMd5();
                    String str = fileManagerDuplicatePreActivity.fileMd5;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("file_md5");
                        throw null;
                    }
                    if (Intrinsics.areEqual(md5, str)) {
                        duplicateFile = (DuplicateFile) next;
                    }
                }
                if (duplicateFile != null) {
                    Iterator<SelectItem> it2 = duplicateFile.getMediums().iterator();
                    while (it2.hasNext()) {
                        it2.next().getItem().getSize();
                    }
                    // The adapter list puts the group itself first, then each of its items.
                    // Example: a group with three items yields four entries, with the group at
                    // index 0 and the items at 1 to 3.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(duplicateFile);
                    for (Object obj2 : duplicateFile.getMediums()) {
                        int i2 = i + 1;
                        if (i < 0) {
                            ViewHelpers.throwIndexOverflow();
                            throw null;
                        }
                        SelectItem selectItem = (SelectItem) obj2;
                        // Items that arrive already checked are appended to selectedItems, so
                        // updateTotalSize and toggleSelectAll below see them.
                        if (selectItem.getChecked()) {
                            fileManagerDuplicatePreActivity.selectedItems.add(selectItem);
                        }
                        arrayList.add(selectItem);
                        i = i2;
                    }
                    com.drakeet.multitype.MultiTypeAdapter itemsAdapter = fileManagerDuplicatePreActivity.adapter;
                    Intrinsics.checkNotNull(itemsAdapter);
                    itemsAdapter.setItems(arrayList);
                    RecyclerView.Adapter adapter = fileManagerDuplicatePreActivity.adapter;
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    // Totals and the select-all state are recomputed only after the adapter has
                    // the new list and selectedItems is filled.
                    fileManagerDuplicatePreActivity.updateTotalSize();
                    fileManagerDuplicatePreActivity.toggleSelectAll();
                }
                // No group with this md5 remains in the data, so the screen closes.
                if (duplicateFile == null) {
                    fileManagerDuplicatePreActivity.finish();
                    return;
                }
                return;
        }
    }
}
