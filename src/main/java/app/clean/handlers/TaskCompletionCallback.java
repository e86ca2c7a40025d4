package app.clean.handlers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.models.Medium;

/**
 * Tap on a voice file of AlneLinFileManagerActivity: toggles it in selection mode, else opens its
 * detail screen.
 */
public final class TaskCompletionCallback implements OnItemClickListener {
    public final AlneLinFileManagerActivity activity;

    public TaskCompletionCallback(AlneLinFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Medium medium = (Medium) activity.otherFilesAdapter.getItem(position);
        if (activity.selectionMode) {
            activity.otherFilesAdapter.toggleSelection(medium);
            activity.updateSelectedCount(activity.otherFilesAdapter.calculateTotalSize());
            activity.updateConfirmButton();
            return;
        }
        activity.openDetail(medium);
    }
}
