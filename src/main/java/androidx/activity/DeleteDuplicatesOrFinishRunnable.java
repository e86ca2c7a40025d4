package androidx.activity;

import android.app.Activity;

import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.filemanager.core.extensions.FileExtensionsKt;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one of two deferred actions on the wrapped activity, chosen by the kind passed at
 * construction: 2 deletes the duplicate files selected on the detail screen (on the thread that
 * runs it, each file gone told to the media store), then closes that screen with RESULT_OK on the
 * main thread; any other kind (4 on the main screen, once its exit dialog's ad is closed) finishes
 * the activity.
 */
public final class DeleteDuplicatesOrFinishRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeleteDuplicatesOrFinishRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            AlneLinDuplicateFilesDetailActivity activity = (AlneLinDuplicateFilesDetailActivity) target;
            for (SelectItem item : new ArrayList<>(activity.adapter.selectedItems)) {
                String path = item.getItem().getPath();
                File file = new File(path);
                if (file.delete() || !file.exists()) {
                    FileExtensionsKt.notifyFileDeleted(activity, path);
                }
            }
            activity.runOnUiThread(() -> {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            });
            return;
        }
        ((Activity) target).finish();
    }
}
