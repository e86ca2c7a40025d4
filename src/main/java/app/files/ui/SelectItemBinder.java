/*
 * Binds one image or video entry, wrapped in a SelectItem, to a grid cell in a multitype
 * RecyclerView list. onCreateViewHolder inflates item_fm_image_video into an ImageVideoViewHolder
 * that holds its data binding. onBindViewHolder loads the file at the item's path into the cover
 * with Glide and sets the label. It shows the chosen or default check icon together with the
 * divider, and shows the extra icon only for videos. The check icon and the whole cell get
 * separate click listeners; the cell's listener carries the adapter position and reaches callback.
 */
package app.files.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.files.ui.OnItemActionListener;
import com.talvotro.hercules.files.ui.DuplicateClickListener;

import java.io.File;

import app.ui.binding.ImageViewBaseBinding;

/*
 * Grid cell for an image or video with a selection toggle.
 */
public final class SelectItemBinder extends ItemViewBinder {
    public OnItemActionListener<SelectItem> callback;
    /**
     * Compared against the literal strings media_type_video and media_type_image during binding;
     * it is public and non-final, so a change affects only rows bound afterwards.
     */
    public String mediaType;

    public static final class ImageVideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageViewBaseBinding binding;

        public ImageVideoViewHolder(View view) {
            super(view);
            this.binding = (ImageViewBaseBinding) DataBindingUtil.bind(view);
        }
    }

    public SelectItemBinder(OnItemActionListener<SelectItem> connectionInfoCreator, String str) {
        this.callback = connectionInfoCreator;
        this.mediaType = str;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_fm_image_video, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026age_video, parent, false)");
        return new ImageVideoViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        ImageVideoViewHolder imageVideoViewHolder = (ImageVideoViewHolder) viewHolder;
        SelectItem selectItem = (SelectItem) obj;
        Intrinsics.checkNotNullParameter(imageVideoViewHolder, "holder");
        Intrinsics.checkNotNullParameter(selectItem, "item");
        ImageViewBaseBinding imageViewBaseBinding = imageVideoViewHolder.binding;
        // DataBindingUtil.bind may return null when the layout has no binding, so this throws
        // early instead of at the first field access.
        Intrinsics.checkNotNull(imageViewBaseBinding);
        imageViewBaseBinding.tvLabel.setText(selectItem.getItem().getName());
        File file = new File(selectItem.getItem().getPath());
        int absoluteAdapterPosition = imageVideoViewHolder.getAbsoluteAdapterPosition();
        Glide.with(imageVideoViewHolder.itemView.getContext()).load(file).into(imageViewBaseBinding.ivCover);
        if (selectItem.getChecked()) {
            imageViewBaseBinding.ivIcon.setImageResource(R.drawable.ic_choose_chosen);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the divider appears only on
            // checked cells.
            imageViewBaseBinding.viewDivider.setVisibility(0);
        } else {
            imageViewBaseBinding.ivIcon.setImageResource(R.drawable.ic_choose_default_white);
            imageViewBaseBinding.viewDivider.setVisibility(8);
        }
        // Any other mediaType value leaves ivExtra with whatever visibility the recycled view
        // already had.
        if (Intrinsics.areEqual(this.mediaType, "media_type_video")) {
            imageViewBaseBinding.ivExtra.setVisibility(0);
        } else if (Intrinsics.areEqual(this.mediaType, "media_type_image")) {
            imageViewBaseBinding.ivExtra.setVisibility(8);
        }
        imageViewBaseBinding.ivIcon.setOnClickListener(new DuplicateClickListener(this, selectItem, 1));
        // The position is captured now, so a click reports the position from the last bind.
        imageVideoViewHolder.itemView.setOnClickListener(new SelectItemPositionClickListener(this, selectItem, absoluteAdapterPosition));
    }
}
