/*
 * Shows files as rows with name, path and formatted size, and tracks which files the user has
 * picked in selectedMedia. toggleSelection adds or removes a file there and refreshes the whole
 * list. bindItem uses that list to show or clear the selected icon, and calculateTotalSize sums
 * the sizes of the picked files.
 */
package clean.adapter;

import helpers.FileTypesKt;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingQuickAdapter;
import app.ui.binding.ImageTextBaseBinding3;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.core.models.Medium;

import java.util.ArrayList;

public final class FileAdapter extends BindingQuickAdapter {

    /**
     * Lookups here go through equals, so toggleSelection keeps at most one entry for equal files.
     */
    public final ArrayList<Medium> selectedMedia = new ArrayList<>();

    public FileAdapter() {
        super(R.layout.smart_clean_item_file_manager_layout);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleSelection(Medium o) {
        if (selectedMedia.contains(o)) {
            selectedMedia.remove(o);
        } else {
            selectedMedia.add(o);
        }
        // A full refresh rather than a single-item update, so any row showing this file is
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(@NonNull ViewDataBinding db, Object data) {
        ImageTextBaseBinding3 binding = (ImageTextBaseBinding3) db;
        Medium medium = (Medium) data;
        binding.iconView.setBackgroundResource(R.drawable.smart_clean_placeholder_files);
        binding.actionText.setText(medium.getName());
        binding.titleText.setText(medium.getPath());
        binding.descText.setText(FileTypesKt.formatSize(medium.getSize()));
        if (selectedMedia.contains(data)) {
            binding.iconView.setImageResource(R.drawable.smart_clean_icon_selected);
        } else {
            // Clearing with 0 stops a reused row from showing a stale selection icon.
            binding.iconView.setImageResource(0);
        }
    }

    /**
     * Sum begins at 0, so nothing selected gives 0; files of 1024 and 2048 bytes give 3072.
     */
    public long calculateTotalSize() {
        long totalSize = 0L;
        for (Medium medium : selectedMedia) {
            totalSize += medium.getSize();
        }
        return totalSize;
    }

}
