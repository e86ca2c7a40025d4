/*
 * Lists the scan progress of each WhatsApp category as a RecyclerView. Each CategoryCount in items
 * becomes one row with the category's title and icon and a state. A row whose count is 0 shows
 * "scanning" with the rotating icon, and any other count shows "done". The caller fills items, and
 * the rotation Animation is loaded once in the constructor and shared by every row.
 */
package com.talvotro.hercules.whatsapp;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;

import java.util.ArrayList;
import java.util.Objects;

public final class WhatsAppScanAdapter extends RecyclerView.Adapter {
    /**
     * Raw list: onBindViewHolder casts each element to CategoryCount, so any other element type
     * throws a ClassCastException when its row is bound.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * A single Animation instance is attached to every row that is still scanning, so those rows
     * share one animation.
     */
    public final Animation loadingAnimation;
    public final LayoutInflater inflater;

    public final class WhatsAppScanViewHolder extends RecyclerView.ViewHolder {
        public ImageView junkIcon;
        public TextView stateText;
        public ImageView stateIcon;
        public TextView titleView;

        public WhatsAppScanViewHolder(View parent) {
            super(parent);
            junkIcon = findViewById(R.id.iv_junk);
            titleView = findViewById(R.id.tv_title);
            stateText = findViewById(R.id.tv_state);
            stateIcon = findViewById(R.id.iv_state);
        }

        /**
         * requireNonNull throws a NullPointerException if the layout lacks the id, so a missing
         * view fails when the holder is created rather than later at bind. The cast to T is
         * unchecked.
         */
        public final <T extends View> T findViewById(@IdRes int id) {
            View findViewById = itemView.findViewById(id);
            Objects.requireNonNull(findViewById);
            return (T) findViewById;
        }
    }

    public WhatsAppScanAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.smart_clean_facebook_roate_anim);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates WhatsAppScanViewHolder
        // instances.
        WhatsAppScanViewHolder viewHolder = (WhatsAppScanViewHolder) holder;
        CategoryCount categoryCount = (CategoryCount) items.get(i);
        Resources resources = viewHolder.itemView.getResources();
        // A count of 0 is treated as still scanning and any non-zero count as done, so a category
        // whose count stays 0 keeps showing the scanning state.
        if (categoryCount.count == 0) {
            viewHolder.stateText.setText(resources.getString(R.string.smart_clean_whatsapp_item_scanning));
            viewHolder.stateIcon.setImageResource(R.drawable.smart_clean_whatsapp_item_scan);
            viewHolder.stateIcon.setAnimation(loadingAnimation);
        } else {
            viewHolder.stateText.setText(resources.getString(R.string.smart_clean_whatsapp_item_done));
            // The animation is cleared before the icon is swapped, so a recycled row that was
            // scanning stops rotating once it shows "done".
            viewHolder.stateIcon.clearAnimation();
            viewHolder.stateIcon.setImageResource(R.drawable.smart_clean_whatsapp_item_done);
        }
        int categoryId = categoryCount.categoryId;
        // Ids 1, 2 and 3 map to image, video and others, and every other id, including 0, maps to
        // cache. For example, an id of 5 shows the cache title and icon.
        if (categoryId == 1) {
            viewHolder.titleView.setText(resources.getString(R.string.smart_clean_whatsapp_item_image));
            viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_image);
        } else if (categoryId == 2) {
            viewHolder.titleView.setText(resources.getString(R.string.smart_clean_whatsapp_item_video));
            viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_video);
        } else if (categoryId != 3) {
            viewHolder.titleView.setText(resources.getString(R.string.smart_clean_whatsapp_item_cache));
            viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_cache);
        } else {
            viewHolder.titleView.setText(resources.getString(R.string.smart_clean_whatsapp_item_others));
            viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_junk);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View inflate = inflater.inflate(R.layout.smart_clean_item_whatsapp_scan, viewGroup, false);
        return new WhatsAppScanViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
