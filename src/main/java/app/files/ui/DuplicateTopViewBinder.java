/*
 * Renders the header row for one group of duplicate files in a multitype RecyclerView list.
 * onCreateViewHolder inflates item_duplicate_top_layout and wraps it in a DuplicateTopViewHolder
 * that resolves its data binding once. onBindViewHolder fills that binding from a DuplicateFile
 * with an icon, the name, the formatted size, the number of entries in its mediums list and a
 * select toggle label. A click on the toggle goes to a DuplicateFileCheckListener, which is built
 * with this binder, the item and the adapter position at bind time.
 */
package app.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drakeet.multitype.ItemViewBinder;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.core.models.DuplicateFile;
import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.files.ui.OnItemActionListener;

import java.io.File;
import java.util.ArrayList;

import app.ui.binding.FiveViewBaseBinding;

/*
 * Header row of a duplicate file group: icon, name, size, copy count and a select toggle.
 */
public final class DuplicateTopViewBinder extends ItemViewBinder {
    /**
     * Listener supplied at construction and final, so it stays fixed for the binder's lifetime;
     * each row's click listener receives this binder instance.
     */
    public final OnItemActionListener<DuplicateFile> callback;

    public DuplicateTopViewBinder(OnItemActionListener<DuplicateFile> connectionInfoCreator) {
        this.callback = connectionInfoCreator;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the RecyclerView adds the row itself; the parent is still used
        // to build the layout params.
        View inflate = layoutInflater.inflate(R.layout.item_duplicate_top_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026op_layout, parent, false)");
        return new DuplicateTopViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        DuplicateTopViewHolder duplicateTopViewHolder = (DuplicateTopViewHolder) viewHolder;
        DuplicateFile duplicateFile = (DuplicateFile) obj;
        Intrinsics.checkNotNullParameter(duplicateTopViewHolder, "holder");
        Intrinsics.checkNotNullParameter(duplicateFile, "item");
        FiveViewBaseBinding binding = duplicateTopViewHolder.binding;
        // The position is read at bind time and captured in the click listener, so a click reports
        // where the row was when it was last bound.
        int absoluteAdapterPosition = duplicateTopViewHolder.getAbsoluteAdapterPosition();
        // Types 1 and 2 get a preview of the file itself, the others a fixed icon
        if (duplicateFile.getDicType() != 2 && duplicateFile.getDicType() != 1) {
            // Type 8 shows the music icon, while 16 and every other type besides 1 and 2 get the
            // generic file icon; for example, type 4 also ends up with ic_file_file.
            if (duplicateFile.getDicType() == 8) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(duplicateTopViewHolder.itemView.getContext())
                        .load(R.drawable.ic_file_music);
                // DataBindingUtil.bind returns null when the view carries no binding, so this
                // check throws here instead of at the first field access.
                Intrinsics.checkNotNull(binding);
                requestBuilder.into(binding.ivIcon);
            } else if (duplicateFile.getDicType() == 16) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(duplicateTopViewHolder.itemView.getContext())
                        .load(R.drawable.ic_file_file);
                Intrinsics.checkNotNull(binding);
                requestBuilder.into(binding.ivIcon);
            } else {
                RequestBuilder<Drawable> requestBuilder = Glide.with(duplicateTopViewHolder.itemView.getContext())
                        .load(R.drawable.ic_file_file);
                Intrinsics.checkNotNull(binding);
                requestBuilder.into(binding.ivIcon);
            }
        } else {
            // Glide loads the file at getPath() directly, so the icon shows the file's own
            // content.
            RequestBuilder<Drawable> requestBuilder = Glide.with(duplicateTopViewHolder.itemView.getContext())
                    .load(new File(duplicateFile.getPath()));
            Intrinsics.checkNotNull(binding);
            requestBuilder.into(binding.ivIcon);
        }
        ArrayList<SelectItem> mediums = duplicateFile.getMediums();
        // The label follows the group's checked flag: an unchecked group offers auto select and a
        // checked one offers cancel.
        if (!duplicateFile.getChecked()) {
            binding.tvSelect.setText(R.string.auto_select);
        } else {
            binding.tvSelect.setText(R.string.cancel_select);
        }
        binding.tvSize.setText(util.CommonUtils.formatSize(duplicateFile.getSize()));
        // The count is the size of mediums passed into duplicate_file_count; for example, a group
        // with 3 entries passes 3 as the format argument.
        binding.tvCount.setText(duplicateTopViewHolder.itemView.getContext()
                .getString(R.string.duplicate_file_count, Integer.valueOf(mediums.size())));
        binding.tvName.setText(duplicateFile.getName());
        duplicateTopViewHolder.binding.tvSelect.setOnClickListener(new DuplicateFileCheckListener(this, duplicateFile,
                absoluteAdapterPosition));
    }

    public static final class DuplicateTopViewHolder extends RecyclerView.ViewHolder {
        public final FiveViewBaseBinding binding;

        public DuplicateTopViewHolder(View view) {
            super(view);
            this.binding = (FiveViewBaseBinding) DataBindingUtil.bind(view);
        }
    }
}
