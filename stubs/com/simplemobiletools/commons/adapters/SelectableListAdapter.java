package com.simplemobiletools.commons.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

/**
 * Stand-in for Simple Mobile Tools commons' selectable list adapter under its obfuscated name (the
 * library is not served). Only what the "select all" click uses: the selected positions, selecting
 * one, clearing them all, and the last long-pressed position.
 */
public abstract class SelectableListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The selected positions. */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    /** The last long-pressed position, -1 for none. */
    public int lastLongPressPosition = -1;

    /** How many items can be selected. */
    public int getSelectableItemCount() {
        return getItemCount();
    }

    /** Clears the selection. */
    public void clearSelection() {
        selectedKeys.clear();
        lastLongPressPosition = -1;
        notifyDataSetChanged();
    }

    /** Selects or deselects the item at position; updateTitle refreshes the selection title. */
    public void toggleItemSelection(boolean select, int position, boolean updateTitle) {
        boolean changed = select ? selectedKeys.add(position) : selectedKeys.remove(position);
        if (changed) {
            notifyItemChanged(position);
        }
        if (updateTitle) {
            updateTitle();
        }
    }

    /** Refreshes whatever shows the selection count. */
    public void updateTitle() {
    }

    /** A row of the list: a click on it toggles its item's selection. */
    public class SelectableViewHolder extends RecyclerView.ViewHolder {
        public SelectableViewHolder(android.view.View itemView) {
            super(itemView);
        }

        public void toggleOnClick(Object item) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                toggleItemSelection(!selectedKeys.contains(position), position, true);
            }
        }
    }
}
