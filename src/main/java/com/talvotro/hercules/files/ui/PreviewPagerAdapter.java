/*
 * Pager adapter that shows one page per SelectItem, inflating a binding for each position and
 * caching it until the pager destroys that page. The mode string decides the layout: the two media
 * modes show the file itself in a large image view, while any other value shows an icon with the
 * name, size, path and last-modified date. Because getItemPosition returns POSITION_NONE, a data
 * change makes the pager rebuild every page through instantiateItem.
 */
package com.talvotro.hercules.files.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.files.core.models.SelectItem;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.binding.ConstraintBaseBinding;
import helpers.FileTypesKt;
import app.clean.ui.MultiActionClickListener;

public final class PreviewPagerAdapter extends PagerAdapter {
    public List<SelectItem> items;
    public SparseArray<ConstraintBaseBinding> cachedViews;
    /**
     * Mode string. Only the exact values media_type_video and media_type_image select the media
     * layout.
     */
    public String temp;

    public PreviewPagerAdapter(String temp) {
        this.temp = temp;
        this.cachedViews = new SparseArray<>();
    }

    @Override
    public final int getCount() {
        // A null list shows no pages, which keeps instantiateItem from reading items before it is
        // set.
        List<SelectItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        SparseArray<ConstraintBaseBinding> sparseArray = this.cachedViews;
        // Dropping the cached binding here makes instantiateItem inflate a new view when the page
        // comes back.
        sparseArray.remove(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // POSITION_NONE: pages are always recreated when the data set changes
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        SparseArray<ConstraintBaseBinding> sparseArray = this.cachedViews;
        ConstraintBaseBinding binding = sparseArray.get(position);
        if (binding == null) {
            // With attachToRoot set to true, the new view is added to the container, as the pager
            // requires of instantiateItem.
            binding = (ConstraintBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fm_file_preview, container, true);
            SparseArray<ConstraintBaseBinding> sparseArray2 = this.cachedViews;
            sparseArray2.put(position, binding);
        }
        List<SelectItem> datas2 = this.items;
        SelectItem item = datas2.get(position);
        if (!"media_type_video".equals(this.temp) && !"media_type_image".equals(this.temp)) {
            // 0 is VISIBLE and 8 is GONE, so the info block shows and both image views are hidden.
            binding.fileInfoLayout.setVisibility(0);
            binding.ivCheck.setVisibility(8);
            binding.ivIcon.setVisibility(8);
            // Types 2 and 1 are loaded from the file path with Glide. Type 8 gets the music icon,
            // and every other type, 16 included, gets the generic file icon.
            if (item.getItem().getType() == 2 || item.getItem().getType() == 1) {
                Glide.with(context).load(item.getItem().getPath()).into(binding.ivArrow);
            } else {
                if (item.getItem().getType() == 8) {
                    binding.ivArrow.setImageResource(R.drawable.ic_file_music);
                } else if (item.getItem().getType() == 16) {
                    binding.ivArrow.setImageResource(R.drawable.ic_file_file);
                } else {
                    binding.ivArrow.setImageResource(R.drawable.ic_file_file);
                }
            }
            binding.tvTitle.setText(item.getItem().getName());
            binding.tvTime.setText(FileTypesKt.formatSize(item.getItem().getSize()));
            binding.tvName.setText(context.getString(R.string.m_path) + item.getItem().getPath());
            // A time of zero or less is read from the file and stored back on the item, so later
            // binds skip the lookup. File.lastModified returns 0 for a missing file.
            if (item.getItem().getModified() <= 0) {
                try {
                    item.getItem().setModified(new File(item.getItem().getPath()).lastModified());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Style 1 is DateFormat.LONG in the device locale.
            binding.tvSize.setText(context.getString(R.string.last_modified_on, DateFormat.getDateInstance(1, Locale.getDefault()).format(new Date(item.getItem().getModified()))));
        } else {
            binding.fileInfoLayout.setVisibility(8);
            binding.ivCheck.setVisibility(0);
            binding.ivIcon.setVisibility(0);
            Glide.with(context).load(item.getItem().getPath()).into(binding.ivIcon);
            // ivCheck was just made visible, so only the image mode hides it again.
            if ("media_type_video".equals(this.temp)) {
                binding.ivCheck.setVisibility(0);
            } else if ("media_type_image".equals(this.temp)) {
                binding.ivCheck.setVisibility(8);
            }
            binding.ivCheck.setOnClickListener(new MultiActionClickListener(item, context, 1));
        }
        // The root view is the page key that isViewFromObject compares and destroyItem removes.
        View root = binding.getRoot();
        return root;
    }
}
