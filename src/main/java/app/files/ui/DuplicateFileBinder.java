/*
 * Shows one duplicate-file group as a row in a multitype RecyclerView adapter. onCreateViewHolder
 * inflates the row and binds it once through data binding. onBindViewHolder then fills that cached
 * binding from a DuplicateFile and attaches two click listeners on each bind. Row taps go through
 * DuplicateFileRowClickListener, which reads this binder's listener field when the tap happens.
 */
package app.files.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.ui.OnItemActionListener;

import java.io.File;

import app.ui.binding.SimpleBaseBinding;
import util.CommonUtils;

public final class DuplicateFileBinder extends ItemViewBinder {
    /**
     * This field is public and not final, so it can be replaced or cleared after rows are bound.
     * The row click listener checks it for null before calling it.
     */
    public OnItemActionListener<DuplicateFile> listener;

    public static final class DuplicateFileHolder extends RecyclerView.ViewHolder {
        public final SimpleBaseBinding binding;

        public DuplicateFileHolder(View view) {
            super(view);
            // The binding is created once per inflated view and reused each time RecyclerView
            // recycles this holder for another item.
            this.binding = (SimpleBaseBinding) DataBindingUtil.bind(view);
        }
    }

    public DuplicateFileBinder(OnItemActionListener<DuplicateFile> onItemActionListener) {
        this.listener = onItemActionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_dupliate_file_layout, viewGroup, false);
        return new DuplicateFileHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        DuplicateFileHolder duplicateFileHolder = (DuplicateFileHolder) viewHolder;
        DuplicateFile duplicateFile = (DuplicateFile) obj;
        SimpleBaseBinding simpleBaseBinding = duplicateFileHolder.binding;
        // The position is read at bind time and stored in the row listener, so a tap reports the
        // position the row had when it was last bound.
        int absoluteAdapterPosition = duplicateFileHolder.getAbsoluteAdapterPosition();
        // Types 1 and 2 load the file itself as the preview, 8 gets the music icon, and 16 and
        // every other value get the generic file icon. Every branch sets the image, so a recycled
        // row never keeps the previous item's preview.
        if (duplicateFile.getDicType() == 2 || duplicateFile.getDicType() == 1) {
            Glide.with(duplicateFileHolder.itemView.getContext()).load(new File(duplicateFile.getPath())).into(simpleBaseBinding.rightImage);
        } else if (duplicateFile.getDicType() == 8) {
            Glide.with(duplicateFileHolder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_file_music)).into(simpleBaseBinding.rightImage);
        } else if (duplicateFile.getDicType() == 16) {
            Glide.with(duplicateFileHolder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_file_file)).into(simpleBaseBinding.rightImage);
        } else {
            Glide.with(duplicateFileHolder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_file_file)).into(simpleBaseBinding.rightImage);
        }
        if (duplicateFile.getChecked()) {
            simpleBaseBinding.leftImage.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            simpleBaseBinding.leftImage.setImageResource(R.drawable.ic_choose_default_white);
        }
        simpleBaseBinding.footerText.setText(CommonUtils.formatSize(duplicateFile.getSize()));
        // The title and the subtitle both use the size of the mediums list; the subtitle passes
        // that count into a formatted string resource.
        simpleBaseBinding.titleText.setText(String.valueOf(duplicateFile.getMediums().size()));
        simpleBaseBinding.leftImage.setOnClickListener(new FileActionClickListener(this, duplicateFile, 0));
        simpleBaseBinding.subtitleText.setText(duplicateFileHolder.itemView.getContext().getString(R.string.duplicate_file_count, Integer.valueOf(duplicateFile.getMediums().size())));
        simpleBaseBinding.actionText.setText(duplicateFile.getName());
        duplicateFileHolder.itemView.setOnClickListener(new DuplicateFileRowClickListener(this, duplicateFile, absoluteAdapterPosition));
    }
}
