package clean.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingQuickAdapter;
import app.ui.binding.FileItemBaseBinding;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Rows of a duplicate group. Each Medium is wrapped in a SelectItem, and selection matches the
 * SelectItem, not the Medium.
 */
public final class DuplicateFileDetailAdapter extends BindingQuickAdapter {
    public final ArrayList<SelectItem> selectedItems = new ArrayList<>();

    public DuplicateFileDetailAdapter() {
        super(R.layout.smart_clean_item_duplicate_files_detail_layout);
    }

    /**
     * The index shows 0 when the item is not found in the data, since indexOf gives -1. That lookup
     * runs on every bind.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void bindItem(@NonNull ViewDataBinding db, Object data) {
        FileItemBaseBinding binding = (FileItemBaseBinding) db;
        SelectItem select = (SelectItem) data;
        Medium medium = select.getItem();
        binding.fileNameText.setText(medium.getName());
        binding.pathText.setText(medium.getPath());
        // 1-based position of the item in the list
        binding.indexText.setText((getData().isEmpty() ? -1 : getData().indexOf(data)) + 1 + "");
        // getModified() is read as milliseconds since the epoch and formatted in the device
        // locale.
        binding.modifiedText.setText(DateFormat.getDateTimeInstance().format(new Date(medium.getModified())));
        binding.checkBox.setSelected(selectedItems.contains(data));
    }
}
