package tasks;

import android.app.Activity;

import com.talvotro.hercules.filemanager.activity.AlneLinFileDetailActivity;
import com.talvotro.hercules.filemanager.core.extensions.FileExtensionsKt;

import java.io.File;

/**
 * Background delete of a detail screen (kind 5: AlneLinFileDetailActivity): deletes its medium's
 * file, drops it once gone from the MediaStore and the files-organization database, then returns
 * RESULT_OK (the list screen reloads on it) and closes the screen.
 */
public final class FileDeleteTask implements Runnable {
    public final Object target;
    public final int kind;

    public FileDeleteTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) {
            return;
        }
        AlneLinFileDetailActivity activity = (AlneLinFileDetailActivity) target;
        if (activity.medium != null) {
            String path = activity.medium.getPath();
            File file = new File(path);
            if (!file.exists() || file.delete()) {
                FileExtensionsKt.notifyFileDeleted(activity.getApplicationContext(), path);
            }
        }
        activity.runOnUiThread(() -> {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }
}
