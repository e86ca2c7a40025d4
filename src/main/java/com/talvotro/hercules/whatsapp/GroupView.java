/*
 * Draws one WhatsApp group row: it inflates the group layout and keeps the grid_view RecyclerView.
 * GridAdapter shows thumbnails loaded with Glide plus a checkbox, and SubItemAdapter shows an
 * icon, title and formatted size for each CleanItem. Clicks in both kinds of holder pass the
 * adapter position to toggleItem. toggleItem goes through the bound fragment's view model and then
 * refreshes the fragment's adapter. position and boundItem must be set before the user clicks.
 */
package com.talvotro.hercules.whatsapp;

import helpers.FileTypesKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soltavex.cleaner.sagitta.R;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GroupView extends FrameLayout implements ItemView {
    public RecyclerView recyclerView;
    public Context context;
    /**
     * Index of this row's group in the view model's groups list, passed as groupPosition when
     * toggling.
     */
    public int position;
    public WhatsAppGroupAdapter.WhatsAppItemCallback boundItem;

    public GroupView(@NonNull Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context)
                .inflate(R.layout.smart_clean_whatsapp_item_group, this, true);
        recyclerView = findViewById(R.id.grid_view);
    }

    /**
     * boundItem must be a WhatsAppCleanFragment, because the cast below fails for any other
     * WhatsAppItemCallback. A null boundItem ignores the click.
     */
    public final void toggleItem(int itemPosition) {
        if (boundItem != null) {
            int groupPosition = position;
            // The view model and the outer adapter are reached through the fragment, not through
            // this view.
            WhatsAppCleanFragment fragment = (WhatsAppCleanFragment) boundItem;
            List<FileGroup> groups = fragment.viewModel.groups.getValue();
            // The view model does its own range checks on the item position.
            if (groups != null && groups.get(groupPosition).items != null) {
                fragment.viewModel.toggleSelection(groupPosition, itemPosition);
                // toggleSelection changes items in place without posting a new groups value, so
                // this full rebind is what redraws checkboxes and sizes.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    /*
     * Adapter showing file thumbnails in a grid
     */
    public final class GridAdapter extends RecyclerView.Adapter {
        public ItemView parentItem;
        /** The row this grid belongs to, as the holders' shared click handler reaches it. */
        public final GroupView groupView = GroupView.this;
        /**
         * Raw list of CleanItem filled by the caller; its order must match the group's items,
         * because a click position is used as the item index.
         */
        public final ArrayList items = new ArrayList<>();
        public final LayoutInflater inflater;

        public GridAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.smart_clean_whatsapp_grid_item, parent, false);
            return new GridHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GridHolder gridHolder = (GridHolder) holder;
            // A position past the list end leaves the holder as it was rather than throwing.
            if (position < items.size()) {
                CleanItem item = (CleanItem) items.get(position);

                // Load thumbnail using Glide
                Glide.with(gridHolder.itemView.getContext())
                        .load(item.path)
                        .into(gridHolder.icon);

                // Checkbox state
                gridHolder.state.setImageResource(item.selected
                        ? R.drawable.smart_clean_ic_choose_chosen
                        : R.drawable.smart_clean_ic_choose_default);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The click listener lives in the holder, so it reads the position at click time rather
         * than at bind time.
         */
        public final class GridHolder extends RecyclerView.ViewHolder {
            public final GridAdapter adapter = GridAdapter.this;
            public ImageView icon;
            public ImageView state;

            public GridHolder(@NonNull View view) {
                super(view);
                this.icon = itemView.findViewById(R.id.iv_icon);
                this.state = itemView.findViewById(R.id.iv_state);

                // Click to toggle selection
                itemView.setOnClickListener(v -> {
                    // NO_POSITION occurs while the holder is being removed or the data is pending
                    // a layout, so such clicks are dropped.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        toggleItem(pos);
                    }
                });
            }
        }
    }

    /**
     * The list-style version of GridAdapter: the same click path, but it shows an icon, title and
     * size instead of a thumbnail.
     */
    public final class SubItemAdapter extends RecyclerView.Adapter {
        public ItemView parentItem;
        public final GroupView groupView = GroupView.this;
        public final ArrayList items = new ArrayList<>();
        public final LayoutInflater inflater;

        public SubItemAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.smart_clean_whatsapp_display_subitem, parent, false);
            return new SubItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SubItemHolder subItemHolder = (SubItemHolder) holder;
            if (position < items.size()) {
                CleanItem item = (CleanItem) items.get(position);
                subItemHolder.bind(item);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public final class SubItemHolder extends RecyclerView.ViewHolder {
            public final SubItemAdapter adapter = SubItemAdapter.this;
            public ImageView icon;
            public TextView title;
            public TextView number;
            public ImageView state;

            public SubItemHolder(@NonNull View view) {
                super(view);
                this.icon = findViewById(R.id.iv_icon);
                this.title = findViewById(R.id.tv_title);
                this.number = findViewById(R.id.tv_number);
                this.state = findViewById(R.id.iv_state);
                TextView notFound = findViewById(R.id.tv_not_found);
                findViewById(R.id.ll_content);
                findViewById(R.id.line);
                ImageView tips = findViewById(R.id.iv_tips);

                // The same path as the grid holder: the adapter position becomes the item index
                // within this row's group.
                itemView.setOnClickListener(v -> {
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        toggleItem(pos);
                    }
                });
            }

            /**
             * Unlike DisplayHolder.findView, a missing id throws here, so the subitem layout must
             * contain every id looked up in the constructor.
             */
            public final <T extends View> T findViewById(@IdRes int id) {
                View view = itemView.findViewById(id);
                Objects.requireNonNull(view);
                return (T) view;
            }

            /**
             * Called on each bind, so every view is reset and no state from a recycled holder
             * remains.
             */
            void bind(CleanItem item) {
                // Icon depends on the item type
                int iconRes = getIconId(item.type);
                icon.setImageResource(iconRes);

                // Known types use a string resource, others show the item name
                int titleId = getSubItemTitleId(item.type);
                // A type outside 3 to 5 gives 0 and falls back to the item's own name; context is
                // the outer GroupView's field.
                title.setText(titleId != 0 ? context.getResources().getString(titleId) : item.name);

                // Format size
                number.setText(FileTypesKt.formatSize(item.size));

                // Selection state
                state.setImageResource(item.selected
                        ? R.drawable.smart_clean_ic_choose_chosen
                        : R.drawable.smart_clean_ic_choose_default);
            }

            /**
             * Get icon resource based on sub-item type
             */
            private int getIconId(int type) {
                // Types 3, 4 and 5 pick the image, video and other icons; any other type also gets
                // the other icon.
                switch (type) {
                    case 3:  // image
                        return R.drawable.smart_clean_ic_file_image;
                    case 4:  // video
                        return R.drawable.smart_clean_ic_file_video;
                    case 5:  // other
                        return R.drawable.smart_clean_ic_file_other;
                    default:
                        return R.drawable.smart_clean_ic_file_other;
                }
            }

            /**
             * Get title string resource based on sub-item type
             */
            private int getSubItemTitleId(int type) {
                // A return of 0 tells bind to show the item name instead of a resource string.
                switch (type) {
                    case 3:  // image
                        return R.string.smart_clean_whatsapp_sub_item_image;
                    case 4:  // video
                        return R.string.smart_clean_whatsapp_sub_item_video;
                    case 5:  // other
                        return R.string.smart_clean_whatsapp_sub_item_other;
                    default:
                        return 0;  // Return 0 to indicate no string resource
                }
            }
        }
    }
}
