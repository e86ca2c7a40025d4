/*
 * Presents voice files as rows with name, path, formatted size and a voice placeholder background.
 * selectedMedia holds the user's picks. toggleSelection flips one file in or out of it and redraws
 * all rows, bindItem reflects membership in the icon, and calculateTotalSize totals the sizes of
 * the picked files.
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

public final class VoiceFileAdapter extends BindingQuickAdapter {

    /**
     * contains and remove match entries by equals, so toggling the same file twice leaves it
     * unselected.
     */
    public final ArrayList<Medium> selectedMedia = new ArrayList<>();

    public VoiceFileAdapter() {
        super(R.layout.smart_clean_item_file_manager_layout);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void toggleSelection(Medium o) {
        if (selectedMedia.contains(o)) {
            selectedMedia.remove(o);
        } else {
            selectedMedia.add(o);
        }
        // Every row is rebound, so the icon change appears wherever this file is shown.
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(@NonNull ViewDataBinding db, Object data) {
        ImageTextBaseBinding3 binding = (ImageTextBaseBinding3) db;
        Medium medium = (Medium) data;
        binding.iconView.setBackgroundResource(R.drawable.smart_clean_placeholder_voicefiles);
        binding.actionText.setText(medium.getName());
        binding.titleText.setText(medium.getPath());
        binding.descText.setText(FileTypesKt.formatSize(medium.getSize()));
        if (selectedMedia.contains(data)) {
            binding.iconView.setImageResource(R.drawable.smart_clean_icon_selected);
        } else {
            // Id 0 removes any selected icon left on a recycled row.
            binding.iconView.setImageResource(0);
        }
    }

    /**
     * Returns 0 for an empty selection; picked files of 500 and 700 bytes yield 1200.
     */
    public long calculateTotalSize() {
        long totalSize = 0L;
        for (Medium medium : selectedMedia) {
            totalSize += medium.getSize();
        }
        return totalSize;
    }

}
