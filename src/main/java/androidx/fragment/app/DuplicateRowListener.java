package androidx.fragment.app;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.talvotro.hercules.filemanager.activity.AlneLinDuplicateFilesDetailActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileManagerActivity;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

/**
 * Row listeners of the duplicate lists: a long press on a duplicate group of
 * AlneLinFileManagerActivity starts selection mode with it, and a tap on a copy in
 * AlneLinDuplicateFilesDetailActivity toggles that copy. host is cast to the screen of each.
 */
public final class DuplicateRowListener implements OnItemLongClickListener, OnItemClickListener {
    public final Object host;

    public DuplicateRowListener(Object host) {
        this.host = host;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AlneLinFileManagerActivity activity = (AlneLinFileManagerActivity) host;
        activity.setSelectionMode(true);
        activity.duplicateFilesAdapter.toggleSelection((DuplicateFile) activity.duplicateFilesAdapter.getItem(position));
        activity.updateSelectedCount(activity.duplicateFilesAdapter.calculateTotalSize());
        activity.updateConfirmButton();
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AlneLinDuplicateFilesDetailActivity activity = (AlneLinDuplicateFilesDetailActivity) host;
        SelectItem item = (SelectItem) activity.adapter.getItem(position);
        if (!activity.adapter.selectedItems.remove(item)) {
            activity.adapter.selectedItems.add(item);
        }
        activity.adapter.notifyItemChanged(position);
        activity.updateButtons();
    }
}
