/*
 * Handles three click actions chosen by kind: kind 0 dismisses a delete-confirm dialog on the
 * duplicate files screen and starts duplicate deletion on a new thread, kind 1 opens a selected
 * video in an external viewer, and any other kind forwards the argument to a selectable view
 * holder's toggleOnClick. Target and argument are cast per kind.
 */
package app.clean.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.files.core.models.SelectItem;

import java.io.File;

import app.dialog.BaseDialog;
import app.dialog.DeleteFileConfirmDialog;

public final class MultiActionClickListener implements View.OnClickListener {

    // Selects which of the click actions below this listener performs
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AlneLinDuplicateFilesDetailActivity activity = (AlneLinDuplicateFilesDetailActivity) target;
                BaseDialog dialog = (DeleteFileConfirmDialog) argument;
                dialog.dismiss();
                new Thread(new androidx.activity.DeleteDuplicatesOrFinishRunnable(activity, 2)).start();
            }
            break;
            case 1: {
                SelectItem videoItem = (SelectItem) target;
                Context context = (Context) argument;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(videoItem.getItem().getPath());
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(view.getContext(), "com.soltavex.cleaner.sagitta.file.provider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                // Flag value 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and
                // FLAG_GRANT_WRITE_URI_PERMISSION (2), letting the viewer open the content URI.
                intent.setFlags(3);
                intent.setDataAndType(uri, "video/*");
                context.startActivity(intent);
            }
            break;
            default: {
                com.simplemobiletools.commons.adapters.SelectableListAdapter.SelectableViewHolder adapter = (com.simplemobiletools.commons.adapters.SelectableListAdapter.SelectableViewHolder ) target;
                Object any = argument;
                adapter.toggleOnClick((Object) any);
            }
        }
    }
}
