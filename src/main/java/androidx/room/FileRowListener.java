package androidx.room;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.models.Medium;

/**
 * Row listeners of AlneLinFileManagerActivity: a long press on a voice file starts selection mode
 * with it; a tap on a large file toggles it in selection mode, else opens its detail screen.
 */
public final class FileRowListener implements OnItemLongClickListener, OnItemClickListener {
    public final AlneLinFileManagerActivity activity;

    public FileRowListener(AlneLinFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        activity.setSelectionMode(true);
        activity.otherFilesAdapter.toggleSelection((Medium) activity.otherFilesAdapter.getItem(position));
        activity.updateSelectedCount(activity.otherFilesAdapter.calculateTotalSize());
        activity.updateConfirmButton();
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Medium medium = (Medium) activity.largeFilesAdapter.getItem(position);
        if (activity.selectionMode) {
            activity.largeFilesAdapter.toggleSelection(medium);
            activity.updateSelectedCount(activity.largeFilesAdapter.calculateTotalSize());
            activity.updateConfirmButton();
            return;
        }
        activity.openDetail(medium);
    }
}
