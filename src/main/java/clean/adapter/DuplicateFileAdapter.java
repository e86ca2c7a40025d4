/*
 * Lists groups of duplicate files, one row per group showing its name, member count and formatted
 * size, and keeps the groups the user has picked in selectedFiles. toggleSelection moves a group
 * in or out of that list and rebinds every row. bindItem reads the same list to draw or clear the
 * selected icon, and calculateTotalSize adds up the sizes of the picked groups.
 */
package clean.adapter;

import helpers.FileTypesKt;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingQuickAdapter;
import app.ui.binding.ImageTextBaseBinding3;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;

import java.util.ArrayList;

public final class DuplicateFileAdapter extends BindingQuickAdapter {

    /**
     * ArrayList contains and remove compare with equals, so toggling a group that equals one
     * already listed removes it rather than adding a second copy.
     */
    public final ArrayList<DuplicateFile> selectedFiles = new ArrayList<>();

    public DuplicateFileAdapter() {
        super(R.layout.smart_clean_item_file_manager_layout);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleSelection(DuplicateFile o) {
        if (selectedFiles.contains(o)) {
            selectedFiles.remove(o);
        } else {
            selectedFiles.add(o);
        }
        // Rebinds every row so the toggled group's icon is redrawn from the updated selection.
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(@NonNull ViewDataBinding db, Object o) {
        ImageTextBaseBinding3 binding = (ImageTextBaseBinding3) db;
        DuplicateFile data = (DuplicateFile) o;
        binding.iconView.setBackgroundResource(R.drawable.smart_clean_placeholder_repeat);
        binding.actionText.setText(data.getName());
        binding.titleText.setText(binding.getRoot().getResources().getString(R.string.smart_clean_file_manager_files, data.getMediums().size()));
        binding.descText.setText(FileTypesKt.formatSize(data.getSize()));
        if (selectedFiles.contains(o)) {
            binding.iconView.setImageResource(R.drawable.smart_clean_icon_selected);
        } else {
            // Resource id 0 clears the image, so a recycled row that last showed a selected group
            // does not keep the selected icon.
            binding.iconView.setImageResource(0);
        }
    }

    /**
     * Starts at 0, so an empty selection gives 0; two selected groups of 100 and 250 bytes give
     * 350.
     */
    public long calculateTotalSize() {
        long totalSize = 0L;
        for (DuplicateFile medium : selectedFiles) {
            totalSize += medium.getSize();
        }
        return totalSize;
    }

}
