/*
 * Shows one group of scanned files as a row that holds a RecyclerView, with two inner adapters: a
 * grid of Glide-loaded thumbnails, and a list of sub-items with a type-based icon and label plus a
 * formatted size. Each adapter reads FileItem objects from its own items list and draws a check
 * mark from each item's selected flag. Selection goes through toggleSelection, which casts the
 * listener to FacebookCleanResultFragment, has its view model toggle the child at this view's
 * position and the given index, then refreshes the fragment's whole adapter. The owner must set
 * listener and position first, or toggleSelection does nothing or acts on the wrong group.
 */
package app.clean.view;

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

import app.click.handlers.ViewClickDispatcher;
import app.dialog.ClickDispatcher;
import app.facebook.scan.FacebookCleanResultFragment;
import app.facebook.scan.JunkGroupAdapter;

public final class FacebookGroupView extends FrameLayout implements OnItemListener {
    public RecyclerView gridView;

    /**
     * Must be a FacebookCleanResultFragment, because toggleSelection casts it; any other
     * ClickCallback makes that cast throw ClassCastException.
     */
    public JunkGroupAdapter.ClickCallback listener;
    /**
     * Index of this group in the view model's group list; toggleSelection passes it to
     * toggleChild.
     */
    public int position;

    public Context context;

    public FacebookGroupView(@NonNull Context context) {
        super(context);
        this.context = context;

        LayoutInflater.from(this.context).inflate(R.layout.smart_clean_facebook_item_group,
                this, true);
        // No adapter is set here, so the grid stays empty until a GridAdapter or SubItemAdapter is
        // attached.
        gridView = findViewById(R.id.grid_view);
    }

    // Toggles the given item of this group on the result screen and refreshes its list.
    public final void toggleSelection(int index) {
        JunkGroupAdapter.ClickCallback listener = this.listener;
        if (listener != null) {
            int position = this.position;
            FacebookCleanResultFragment fragment = (FacebookCleanResultFragment) listener;
            List<FileGroup> groups = fragment.viewModel.groups.getValue();
            // groups.get(position) throws IndexOutOfBoundsException if position is outside the
            // list; a null list or a group with null items skips the toggle and the refresh.
            if (groups != null && groups.get(position).items != null) {
                fragment.viewModel.toggleChild(position, index);
                // notifyDataSetChanged rebinds every group row on the screen, not just this one,
                // so each row redraws its check marks from the new selected flags.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    public final class GridAdapter extends RecyclerView.Adapter {
        /**
         * A raw list that must hold only FileItem objects, because onBindViewHolder casts each
         * element and throws on anything else.
         */
        public final ArrayList items = new ArrayList<>();
        public final LayoutInflater inflater;
        public OnItemListener clickListener;
        public final FacebookGroupView groupView = FacebookGroupView.this;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            // attachToRoot is false because RecyclerView adds the row view itself; true would
            // attach it twice.
            return new GridItemHolder(inflater.inflate(
                    R.layout.smart_clean_facebook_grid_item, viewGroup,
                    false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GridItemHolder itemHolder = ((GridItemHolder) holder);
            // Positions past the list bind nothing, so such a row keeps the image and check state
            // it was last given.
            if (position < items.size()) {
                FileItem item = (FileItem) items.get(position);
                // Glide takes the file path as the source, and into() replaces any earlier load
                // still pending on a recycled ImageView.
                Glide.with(itemHolder.itemView.getContext()).load(item.path)
                        .into(itemHolder.icon);
                itemHolder.checkState.setImageResource(item.selected
                        ? R.drawable.smart_clean_ic_choose_chosen
                        : R.drawable.smart_clean_ic_choose_default
                );
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        public final class GridItemHolder extends RecyclerView.ViewHolder {
            public final GridAdapter adapter = GridAdapter.this;
            public ImageView icon;
            public ImageView checkState;

            public GridItemHolder(View itemView) {
                super(itemView);
                // requireNonNull fails at holder creation if the grid item layout lacks iv_icon or
                // iv_state, rather than later during binding.
                icon = Objects.requireNonNull(itemView.findViewById(R.id.iv_icon));
                checkState = Objects.requireNonNull(itemView.findViewById(R.id.iv_state));
                itemView.setOnClickListener(new ClickDispatcher(this, 1));
            }
        }
    }

    public final class SubItemAdapter extends RecyclerView.Adapter {
        /**
         * Same rule as the grid list: only FileItem objects, or the cast in onBindViewHolder
         * throws.
         */
        public final ArrayList items = new ArrayList<>();
        public final LayoutInflater inflater;
        public OnItemListener callback;
        public final FacebookGroupView groupView = FacebookGroupView.this;

        public SubItemAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return new SubItemHolder(inflater.inflate(
                    R.layout.smart_clean_facebook_result_subitem, parent,
                    false));
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SubItemHolder itemHolder = ((SubItemHolder) holder);
            if (position < items.size()) {
                FileItem item = (FileItem) items.get(position);
                // Type 3 shows the image icon and label, 4 the video icon and label, 5 the other
                // icon and label; any other type, for example 7, shows the other icon with the
                // item's own name as title.
                if (item.type == 3) {
                    itemHolder.icon.setImageResource(R.drawable.smart_clean_ic_file_image);
                    // context here is the outer FacebookGroupView's field, not the holder's view
                    // context.
                    itemHolder.title.setText(context.getResources()
                            .getString(R.string.smart_clean_facebook_sub_item_image));
                } else if (item.type == 4) {
                    itemHolder.icon.setImageResource(R.drawable.smart_clean_ic_file_video);
                    itemHolder.title.setText(context.getResources()
                            .getString(R.string.smart_clean_facebook_sub_item_video));
                } else if (item.type == 5) {
                    itemHolder.icon.setImageResource(R.drawable.smart_clean_ic_file_other);
                    itemHolder.title.setText(context.getResources()
                            .getString(R.string.smart_clean_facebook_sub_item_other));
                } else {
                    itemHolder.icon.setImageResource(R.drawable.smart_clean_ic_file_other);
                    itemHolder.title.setText(item.name);
                }
                itemHolder.count.setText(FileTypesKt.formatSize(item.size));
                itemHolder.checkState.setImageResource(item.selected
                        ? R.drawable.smart_clean_ic_choose_chosen
                        : R.drawable.smart_clean_ic_choose_default
                );
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        public final class SubItemHolder extends RecyclerView.ViewHolder {
            public final SubItemAdapter adapter = SubItemAdapter.this;
            public ImageView checkState;
            public ImageView icon;
            public TextView title;
            public TextView count;

            public SubItemHolder(View itemView) {
                super(itemView);
                icon = findViewById(R.id.iv_icon);
                title = findViewById(R.id.tv_title);
                count = findViewById(R.id.tv_number);
                checkState = findViewById(R.id.iv_state);

                // These lookups use the holder's findViewById, which throws NullPointerException
                // on a missing id, so the sub-item layout must contain all eight ids even though
                // only four are stored.
                TextView notFound = findViewById(R.id.tv_not_found);
                View content = findViewById(R.id.ll_content);
                View line = findViewById(R.id.line);
                ImageView tips = findViewById(R.id.iv_tips);
                itemView.setOnClickListener(new ViewClickDispatcher(this, 2));
            }

            /**
             * Searches this row's itemView rather than the outer FrameLayout; the unchecked cast
             * means a mismatched target type throws ClassCastException at the assignment.
             */
            public final <T extends View> T findViewById(@IdRes int id) {
                View view = itemView.findViewById(id);
                Objects.requireNonNull(view);
                //noinspection unchecked
                return (T) view;
            }
        }
    }

}
