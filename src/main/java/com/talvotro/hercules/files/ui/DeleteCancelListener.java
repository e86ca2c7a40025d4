/*
 * Click handler for the cancel button of the delete confirmation dialog in
 * FileManagerPreviewActivity; its only effect is logging a cancel tracking event tagged with the
 * preview's current media type label.
 */
package com.talvotro.hercules.files.ui;

import android.view.View;

import coil.TrackingHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCancelListener implements View.OnClickListener {
    public final FileManagerPreviewActivity activity;

    public DeleteCancelListener(FileManagerPreviewActivity fileManagerPreviewActivity) {
        this.activity = fileManagerPreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileManagerPreviewActivity fileManagerPreviewActivity = this.activity;
        FileManagerPreviewActivity.Companion companion = FileManagerPreviewActivity.Companion;
        // Throws if the listener was built with a null activity, before any event is sent.
        Intrinsics.checkNotNullParameter(fileManagerPreviewActivity, "this$0");
        TrackingHelpers.trackEvent("event_file_delete_dialog_cancel", "type", fileManagerPreviewActivity.getMediaTypeLabel(), null);
    }
}
