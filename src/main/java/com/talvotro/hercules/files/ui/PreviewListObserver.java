/*
 * LiveData observer that loads a new item list into the preview pager of
 * FileManagerPreviewActivity and moves to the starting position given at construction. A null or
 * empty list closes the activity instead.
 */
package com.talvotro.hercules.files.ui;

import androidx.lifecycle.Observer;

import app.ui.binding.FileSelectBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class PreviewListObserver implements Observer {
    public final FileManagerPreviewActivity activity;
    public final int position;

    public PreviewListObserver(FileManagerPreviewActivity fileManagerPreviewActivity, int i) {
        this.activity = fileManagerPreviewActivity;
        this.position = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FileManagerPreviewActivity fileManagerPreviewActivity = this.activity;
        int i = this.position;
        List list = (List) obj;
        FileManagerPreviewActivity.Companion companion = FileManagerPreviewActivity.Companion;
        Intrinsics.checkNotNullParameter(fileManagerPreviewActivity, "this$0");
        Objects.toString(list);
        // finish() does not stop execution, so return here. A null or empty list is never
        // installed.
        if (list == null || list.isEmpty()) {
            fileManagerPreviewActivity.finish();
            return;
        }
        PreviewPagerAdapter previewPagerAdapter = fileManagerPreviewActivity.adapter;
        Intrinsics.checkNotNull(previewPagerAdapter);
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The adapter's list is replaced by reference and then fully refreshed.
        previewPagerAdapter.items = list;
        previewPagerAdapter.notifyDataSetChanged();
        // When position is within range the pager jumps there without animation and
        // pendingPosition is updated; otherwise the pager falls back to the first page.
        if (i < list.size()) {
            FileSelectBaseBinding fileSelectBaseBinding = fileManagerPreviewActivity.binding;
            Intrinsics.checkNotNull(fileSelectBaseBinding);
            fileSelectBaseBinding.viewPager.setCurrentItem(i, false);
            fileManagerPreviewActivity.pendingPosition = i;
        } else {
            FileSelectBaseBinding fileSelectBaseBinding2 = fileManagerPreviewActivity.binding;
            Intrinsics.checkNotNull(fileSelectBaseBinding2);
            fileSelectBaseBinding2.viewPager.setCurrentItem(0, false);
        }
        // showItem receives pendingPosition, which in the out-of-range case keeps whatever value
        // it held before. Example: position 5 with a three-item list puts the pager on page 0 but
        // leaves pendingPosition unchanged.
        fileManagerPreviewActivity.showItem(fileManagerPreviewActivity.pendingPosition);
    }
}
