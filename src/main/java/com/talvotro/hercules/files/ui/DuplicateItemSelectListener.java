/*
 * Item action listener for FileManagerDuplicatePreActivity that toggles one item's selection,
 * keeps the activity's selectedItems in step, and then refreshes the total size, the select-all
 * state and the whole list.
 */
package com.talvotro.hercules.files.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.talvotro.hercules.files.core.models.SelectItem;
import kotlin.jvm.internal.Intrinsics;

public final class DuplicateItemSelectListener implements OnItemActionListener {
    public final FileManagerDuplicatePreActivity activity;

    public DuplicateItemSelectListener(FileManagerDuplicatePreActivity fileManagerDuplicatePreActivity) {
        this.activity = fileManagerDuplicatePreActivity;
    }

    @Override // com.talvotro.hercules.files.ui.OnItemActionListener
    public final void onItemAction(Object obj, int i) {
        SelectItem selectItem = (SelectItem) obj;
        // The checked flag is read before it is flipped, so an unchecked item is added and a
        // checked one removed; swapping these steps would invert the bookkeeping.
        if (!selectItem.getChecked()) {
            this.activity.selectedItems.add(selectItem);
        } else {
            this.activity.selectedItems.remove(selectItem);
        }
        selectItem.setChecked(!selectItem.getChecked());
        FileManagerDuplicatePreActivity fileManagerDuplicatePreActivity = this.activity;
        FileManagerDuplicatePreActivity.Companion companion = FileManagerDuplicatePreActivity.Companion;
        fileManagerDuplicatePreActivity.updateTotalSize();
        this.activity.toggleSelectAll();
        // notifyDataSetChanged redraws every row rather than only position i.
        RecyclerView.Adapter adapter = this.activity.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override // com.talvotro.hercules.files.ui.OnItemActionListener
    public final void onItemSelected(Object obj) {
        SelectItem selectItem = (SelectItem) obj;
    }
}
