/*
 * Shows one selectable file as a row in a multitype RecyclerView adapter, driven by a SelectItem
 * that wraps a file entry and its checked state. onCreateViewHolder inflates the row and binds it
 * once. onBindViewHolder sets the preview by media type, the file name, a date-and-size line and
 * the check icon, then attaches two click listeners. Row taps go to SelectItemRowClickListener,
 * which calls the listener passed to the constructor.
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
import com.talvotro.hercules.files.core.models.SelectItem;
import com.talvotro.hercules.files.ui.OnItemActionListener;

import java.io.File;

import app.ui.binding.TwoImageTwoTextBaseBinding;
import util.CommonUtils;
import util.PreconditionsKt;

public final class SelectItemBinder2 extends ItemViewBinder {
    /**
     * The listener is fixed at construction and may be null, in which case the row click listener
     * ignores row taps.
     */
    public final OnItemActionListener<SelectItem> listener;

    public SelectItemBinder2(OnItemActionListener<SelectItem> onItemActionListener) {
        this.listener = onItemActionListener;
    }

    public static final class SelectItemHolder extends RecyclerView.ViewHolder {
        public final TwoImageTwoTextBaseBinding binding;

        public SelectItemHolder(View view) {
            super(view);
            this.binding = (TwoImageTwoTextBaseBinding) DataBindingUtil.bind(view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_fm_other_file, viewGroup, false);
        return new SelectItemHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        SelectItemHolder selectItemHolder = (SelectItemHolder) viewHolder;
        SelectItem selectItem = (SelectItem) obj;
        TwoImageTwoTextBaseBinding twoImageTwoTextBaseBinding = selectItemHolder.binding;
        int absoluteAdapterPosition = selectItemHolder.getAbsoluteAdapterPosition();
        // Videos and images load the file itself, audio gets the music icon, and documents and
        // anything else get the generic file icon.
        if (selectItem.getItem().isVideo() || selectItem.getItem().isImage()) {
            Glide.with(selectItemHolder.itemView.getContext()).load(new File(selectItem.getItem().getPath())).into(twoImageTwoTextBaseBinding.ivSecond);
        } else if (selectItem.getItem().isAudio()) {
            Glide.with(selectItemHolder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_file_music)).into(twoImageTwoTextBaseBinding.ivSecond);
        } else if (selectItem.getItem().isDoc()) {
            Glide.with(selectItemHolder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_file_file)).into(twoImageTwoTextBaseBinding.ivSecond);
        } else {
            Glide.with(selectItemHolder.itemView.getContext()).load(Integer.valueOf(R.drawable.ic_file_file)).into(twoImageTwoTextBaseBinding.ivSecond);
        }
        String path = selectItem.getItem().getPath();
        // Takes the text after the last slash. For example, "/sdcard/a/b.jpg" has its last '/' at
        // index 9, so the name starts at 10 and is "b.jpg". A path with no slash gives -1 + 1 = 0
        // and shows the whole path.
        int startIndex = path.lastIndexOf('/') + 1;
        String substring = path.substring(startIndex);
        twoImageTwoTextBaseBinding.tvFirst.setText(substring);
        // A missing timestamp is read from the file system and written back into the model, so
        // later binds reuse it. File.lastModified returns 0 when the file cannot be read, so such
        // items are read again on every bind.
        if (selectItem.getItem().getModified() <= 0) {
            try {
                selectItem.getItem().setModified(new File(selectItem.getItem().getPath()).lastModified());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        twoImageTwoTextBaseBinding.tvSecond.setText(PreconditionsKt.millisToDate(selectItem.getItem().getModified()) + ' ' + CommonUtils.formatSize(selectItem.getItem().getSize()));
        if (selectItem.getChecked()) {
            twoImageTwoTextBaseBinding.ivFirst.setImageResource(R.drawable.ic_choose_chosen);
        } else {
            twoImageTwoTextBaseBinding.ivFirst.setImageResource(R.drawable.ic_choose_default_white);
        }
        // The check icon and the row get separate listeners, and only the row listener carries the
        // position.
        twoImageTwoTextBaseBinding.ivFirst.setOnClickListener(new SelectItemClickListener(this, selectItem));
        selectItemHolder.itemView.setOnClickListener(new SelectItemRowClickListener(this, selectItem, absoluteAdapterPosition));
    }
}
