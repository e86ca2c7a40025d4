package androidx.activity;

import android.app.Activity;

import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs one of two deferred actions on the wrapped activity, chosen by the kind passed at
 * construction: 2 deletes the duplicate files selected on the detail screen (on the thread that
 * runs it) and then refreshes that screen's list on the main thread; any other kind (4 on the main
 * screen, once its exit dialog's ad is closed) finishes the activity.
 */
public final class ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            AlneLinDuplicateFilesDetailActivity activity = (AlneLinDuplicateFilesDetailActivity) target;
            ArrayList<SelectItem> deleted = new ArrayList<>(activity.adapter.selectedItems);
            for (SelectItem item : deleted) {
                new File(item.getItem().getPath()).delete();
            }
            activity.runOnUiThread(() -> {
                for (SelectItem item : deleted) {
                    activity.adapter.getData().remove(item);
                }
                activity.adapter.selectedItems.clear();
                activity.adapter.notifyDataSetChanged();
                activity.updateButtons();
            });
            return;
        }
        ((Activity) target).finish();
    }
}
