/*
 * Shows a group of scanned junk entries as a grid of rows. The frame inflates its layout and keeps
 * the grid view. The inner adapter binds each scan item to a row: it picks an icon by the item's
 * concrete type, formats its size and shows a chosen or default check mark. Row holders look up
 * their views strictly and send row clicks to a dispatcher.
 */
package com.talvotro.hercules.junk;

import helpers.FileTypesKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.click.handlers.ViewClickDispatcher;
import app.scan2.ScanItem;
import model.AdItem;
import app.scanner.model.ApkFileInfo;
import app.scanner.model.AppCacheItem;

import com.soltavex.cleaner.sagitta.R;

import java.util.ArrayList;
import java.util.Objects;

public final class WhatsappItemGroupView extends FrameLayout implements JunkCallback {
    public Context context;
    public JunkListAdapter.JunkItemListener groupItem;
    public RecyclerView gridView;
    public int columnCount;

    public WhatsappItemGroupView(@NonNull Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.smart_clean_whatsapp_item_group, this, true);
        // Found in the freshly inflated layout; nothing here sets an adapter on it.
        gridView = findViewById(R.id.grid_view);
    }

    /**
     * An inner class, so every adapter belongs to one group view, which groupView exposes.
     */
    public final class SubItemAdapter extends RecyclerView.Adapter {
        /**
         * Raw list; every element must be a ScanItem, or binding throws ClassCastException.
         */
        public final ArrayList items = new ArrayList();
        public JunkCallback listener;
        public final LayoutInflater inflater;
        public final WhatsappItemGroupView groupView = WhatsappItemGroupView.this;

        public SubItemAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            SubItemViewHolder holder = (SubItemViewHolder) viewHolder;
            // Positions outside the list are skipped, which leaves the recycled row's earlier
            // contents in place.
            if (position < items.size()) {
                ScanItem item = (ScanItem)this.items.get(position);
                holder.titleView.setText(item.name);
                // Icon precedence: an item's own drawable wins. When that drawable is null, ad
                // items fall back to the ad icon and all other items to the file icon, so an
                // AppCacheItem with no app icon shows the file icon.
                if (item instanceof AdItem) {
                    Drawable adIcon = ((AdItem)item).icon;
                    if (adIcon != null) {
                        holder.iconView.setImageDrawable(adIcon);
                    } else {
                        holder.iconView.setImageResource(R.drawable.smart_clean_ic_ad);
                    }
                } else if (item instanceof AppCacheItem) {
                    Drawable cacheIcon = ((AppCacheItem)item).appIcon;
                    if (cacheIcon != null) {
                        holder.iconView.setImageDrawable(cacheIcon);
                    } else {
                        holder.iconView.setImageResource(R.drawable.smart_clean_ic_file);
                    }
                } else if (item instanceof ApkFileInfo) {
                    Drawable apkIcon = ((ApkFileInfo)item).appIcon;
                    if (apkIcon != null) {
                        holder.iconView.setImageDrawable(apkIcon);
                    } else {
                        holder.iconView.setImageResource(R.drawable.smart_clean_ic_file);
                    }
                } else {
                    holder.iconView.setImageResource(R.drawable.smart_clean_ic_file);
                }

                // item.size goes through formatSize, so the row shows formatted text rather than
                // the raw number.
                holder.numberView.setText(FileTypesKt.formatSize(item.size));
                holder.stateView.setImageResource(item.selected ? R.drawable.smart_clean_ic_choose_chosen : R.drawable.smart_clean_ic_choose_default);
            }
        }


        @Override
        @NonNull
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself; the
            // parent is passed only for layout parameters.
            View view = inflater.inflate(R.layout.smart_clean_whatsapp_display_subitem, parent, false);
            return new SubItemViewHolder(view);
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        public final class SubItemViewHolder extends RecyclerView.ViewHolder {
            public final SubItemAdapter adapter = SubItemAdapter.this;

            public ImageView iconView;
            public ImageView stateView;
            public TextView titleView;
            public TextView numberView;

            public SubItemViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = findViewById(R.id.iv_icon);
                titleView = findViewById(R.id.tv_title);
                numberView = findViewById(R.id.tv_number);
                stateView = findViewById(R.id.iv_state);
                TextView tvNotFound = findViewById(R.id.tv_not_found);
                View llContent = findViewById(R.id.ll_content);
                View line = findViewById(R.id.line);
                ImageView ivTips = findViewById(R.id.iv_tips);
                // Each row registers one dispatcher that carries this holder and selector 7.
                itemView.setOnClickListener(new ViewClickDispatcher(this, 7));
            }

            /**
             * Unlike the display holder, a missing id throws NullPointerException here. Every id
             * looked up in the constructor, used or not, must therefore exist in the subitem
             * layout.
             */
            public final <T extends View> T findViewById(@IdRes int id) {
                View view = itemView.findViewById(id);
                Objects.requireNonNull(view);
                return (T) view;
            }
        }
    }
}
