/*
 * RecyclerView adapter for JunkItem rows, each showing a category title and icon plus a scanning
 * or done state. A zero count shows a rotating scan icon; any other count shows a fixed done icon.
 * The title and icon come from the item's ScanItemType, and unlisted types fall back to a generic
 * label. The item list is public and untyped, so callers fill or replace it and must notify the
 * adapter themselves; every element has to be a JunkItem or binding throws.
 */
package com.talvotro.hercules.junk;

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
     * Raw list; onBindViewHolder casts each element it reads to JunkItem.
     */
    public ArrayList items = new ArrayList<>();

    /**
     * Loaded once in the constructor, and this one Animation object is attached to every row that
     * is still scanning.
     */
    public final Animation rotateAnimation;
    public final LayoutInflater inflater;

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ScanItemViewHolder viewHolder = (ScanItemViewHolder) holder;
        JunkItem item = (JunkItem) items.get(i);
        // Every string in this bind is resolved through the row view's own resources.
        Resources resources = viewHolder.itemView.getResources();
        // An item with no count yet is still being scanned
        if ((item.count == 0 ? 1 : 0) != 0) {
            viewHolder.stateText.setText(resources.getString(R.string.smart_clean_whatsapp_item_scanning));
            viewHolder.stateIcon.setImageResource(R.drawable.smart_clean_whatsapp_item_scan);
            // Each scanning row is given the same rotateAnimation instance.
            viewHolder.stateIcon.setAnimation(this.rotateAnimation);
        } else {
            viewHolder.stateText.setText(resources.getString(R.string.smart_clean_junk_item_done));
            // Recycled holders may still carry the scanning animation, so it is cleared before the
            // done image is set.
            viewHolder.stateIcon.clearAnimation();
            viewHolder.stateIcon.setImageResource(R.drawable.smart_clean_whatsapp_item_done);
        }

        // Each listed case returns right after setting title and icon; default handles every other
        // type, including any added to ScanItemType later.
        switch (item.type) {
            case UNLOAD_RESIDUE:
                viewHolder.titleView.setText(resources.getString(R.string.smart_clean_junk_item_cache));
                viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_uninstall);
                return;
            case CACHE_GARBAGE:
                viewHolder.titleView.setText(resources.getString(R.string.smart_clean_junk_item_system));
                viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_cache);
                return;
            case INSTALL_PACKAGE:
                viewHolder.titleView.setText(resources.getString(R.string.smart_clean_junk_item_apk));
                viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_apk);
                return;
            case AD_GARBAGE:
                viewHolder.titleView.setText(resources.getString(R.string.smart_clean_junk_item_ad));
                viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_ad);
                return;
            default:
                viewHolder.titleView.setText(resources.getString(R.string.smart_clean_whatsapp_item_others));
                viewHolder.junkIcon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_junk);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the view type is
        // ignored, since all rows share one layout.
        View view = this.inflater.inflate(R.layout.smart_clean_item_whatsapp_scan, viewGroup, false);
        return new ScanItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The context is used only here, to build the inflater and load the animation.
     */
    public WhatsAppScanAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.smart_clean_facebook_roate_anim);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public final class ScanItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView junkIcon;

        public TextView titleView;
        public TextView stateText;
        public ImageView stateIcon;

        /**
         * A missing id throws NullPointerException at once instead of returning null; the cast to
         * T is unchecked.
         */
        public final <T extends View> T findViewById(@IdRes int i) {
            View view = this.itemView.findViewById(i);
            Objects.requireNonNull(view);
            return (T) view;
        }

        /**
         * All four views are looked up once per holder, so binding needs no further lookups.
         */
        public ScanItemViewHolder(View view) {
            super(view);
            this.junkIcon = (ImageView) this.findViewById(R.id.iv_junk);
            this.titleView = (TextView) this.findViewById(R.id.tv_title);
            this.stateText = (TextView) this.findViewById(R.id.tv_state);
            this.stateIcon = (ImageView) this.findViewById(R.id.iv_state);
        }
    }
}
