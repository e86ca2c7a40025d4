/*
 * Handles the delete button on the preview screen: it drops rapid repeat taps, requires at least
 * one checked item in the pager adapter, then logs tracking events and opens the delete
 * confirmation dialog. Confirming goes to an ActivityClickListener built with id 1 and cancelling
 * goes to DeleteCancelListener, so the deletion itself happens outside this class.
 */
package com.talvotro.hercules.files.ui;

import android.view.View;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.files.core.utils.ClickDebouncer;

import coil.TrackingHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class DeleteClickListener implements View.OnClickListener {
    public final FileManagerPreviewActivity activity;

    public DeleteClickListener(FileManagerPreviewActivity fileManagerPreviewActivity) {
        this.activity = fileManagerPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileManagerPreviewActivity fileManagerPreviewActivity = this.activity;
        FileManagerPreviewActivity.Companion companion = FileManagerPreviewActivity.Companion;
        Intrinsics.checkNotNullParameter(fileManagerPreviewActivity, "this$0");
        // The shared ClickDebouncer is created lazily on first use and reused afterwards, so every
        // caller shares its rapid-click state.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer();
        }
        ClickDebouncer clickDebouncer = ClickDebouncer.instance;
        Intrinsics.checkNotNull(clickDebouncer);
        if (clickDebouncer.isRapidClick(view)) {
            return;
        }
        // Both the adapter and its item list must be non-null here; Intrinsics throws otherwise.
        PreviewPagerAdapter previewPagerAdapter = fileManagerPreviewActivity.adapter;
        Intrinsics.checkNotNull(previewPagerAdapter);
        List<SelectItem> list = previewPagerAdapter.items;
        Intrinsics.checkNotNull(list);
        // z stays true unless at least one item is checked
        boolean z = true;
        if (!list.isEmpty()) {
            Iterator<SelectItem> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getChecked()) {
                        z = false;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // With no checked item, or an empty list, the tap is ignored silently: no event is logged
        // and no dialog appears.
        if (z) {
            return;
        }
        // The click event and the dialog-show event are logged back to back with the same media
        // type label.
        TrackingHelpers.trackEvent("event_file_delete_click", "type", fileManagerPreviewActivity.getMediaTypeLabel(), null);
        TrackingHelpers.trackEvent("event_file_delete_dialog_show", "type", fileManagerPreviewActivity.getMediaTypeLabel(), null);
        DeleteConfirmDialog.showDeleteConfirm(fileManagerPreviewActivity, fileManagerPreviewActivity.getString(R.string.delete_confirm_title), fileManagerPreviewActivity.getString(R.string.delete_content), new ActivityClickListener(fileManagerPreviewActivity, 1), new DeleteCancelListener(fileManagerPreviewActivity));
    }
}
