/*
 * Toggles a group row in VirusEmptyView's flat adapter list: collapsing removes the group's
 * children and expanding inserts them right after the group. Afterwards it flips isExpand and
 * swaps the arrow icon. It assumes position is the group's current index in adapter.items and
 * that, while expanded, its children sit directly after it.
 */
package com.talvotro.hercules.antivirus;

import android.view.View;

import com.soltavex.cleaner.sagitta.R;

import checks.Preconditions;

import java.util.ArrayList;

public final class ExpandClickListener implements View.OnClickListener {
    public final VirusEmptyView.GroupInfo item;
    public final VirusEmptyView.EmptyAdapter adapter;
    public final int position;
    public final VirusEmptyView.EmptyAdapter.GroupViewHolder holder;

    public ExpandClickListener(VirusEmptyView.GroupInfo item, VirusEmptyView.EmptyAdapter adapter,
                        int position, VirusEmptyView.EmptyAdapter.GroupViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        VirusEmptyView.GroupInfo item = this.item;
        VirusEmptyView.EmptyAdapter adapter = this.adapter;
        int position = this.position;
        VirusEmptyView.EmptyAdapter.GroupViewHolder holder = this.holder;
        Preconditions.checkNotNullParameter(item, "$item");
        Preconditions.checkNotNullParameter(adapter, "this$0");
        Preconditions.checkNotNullParameter(holder, "this$1");
        // Example with the group at position 2 and 3 children in a 10-item list: collapsing
        // removes rows 3 to 5 and leaves 7 items, then marks the 4 rows after the group changed.
        // Expanding again inserts at index 3 and marks the 7 rows from index 3 changed.
        var expand = item.isExpand;
        if (expand) {
            // removeAll drops every element equal to any child, wherever it sits, not only the
            // range after position.
            adapter.items.removeAll(item.list);
            int position2 = position + 1;
            adapter.notifyItemRangeRemoved(position2, item.list.size());
            // The change notice runs only when rows remain after the group; its count, size minus
            // position minus 1, is the number of those rows.
            if (adapter.items.size() > position2) {
                adapter.notifyItemRangeChanged(position2, adapter.items.size() - position - 1);
            }
        } else {
            ArrayList arrays = adapter.items;
            int p1 = position + 1;
            arrays.addAll(p1, item.list);
            adapter.notifyItemRangeInserted(p1, item.list.size());
            adapter.notifyItemRangeChanged(p1, adapter.items.size() - position - 1);
        }

        // The flag flips only after the list is updated, so the next click takes the opposite
        // branch.
        item.isExpand = !expand;
        holder.binding.arrowView.setImageResource(item.isExpand ? R.drawable.ic_virus_empty_pack_up : R.drawable.ic_virus_empty_expand);
    }
}
