/*
 * Backs an expandable list in which each FileGroup is one header row and has at most one child
 * row. getGroupView draws the header from the group's type, selection state and sizes.
 * getChildView fills a GroupView whose RecyclerView shows all of the group's items, as a 4-column
 * grid for types 1 and 2 and as a vertical list otherwise. The caller owns the groups list, and
 * the callback passed to the constructor is handed on to every child view.
 */
package com.talvotro.hercules.whatsapp;

import helpers.FileTypesKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.junk.JunkClickListener;

import java.util.ArrayList;
import java.util.List;


public final class WhatsAppGroupAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * Positions passed in by the list index straight into this list, so they must be valid for its
     * current contents.
     */
    public List<FileGroup> groups = new ArrayList<>();
    public WhatsAppItemCallback itemHolder;

    /**
     * Declares no methods. The adapter only stores the instance and passes it to each child
     * GroupView as boundItem.
     */
    public interface WhatsAppItemCallback {
    }

    public WhatsAppGroupAdapter(Context context, WhatsAppItemCallback callback) {
        this.context = context;
        this.itemHolder = callback;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupView groupView;
        // A recycled view is reused only if it is a GroupView. Anything else is replaced by a new
        // GroupView, which becomes the returned view.
        if (convertView instanceof GroupView) {
            groupView = (GroupView) convertView;
        } else {
            groupView = new GroupView(context);
            convertView = groupView;
        }
        int groupType = groups.get(groupPosition).groupType;
        List<CleanItem> items = groups.get(groupPosition).items;
        WhatsAppItemCallback binder = itemHolder;
        groupView.position = groupPosition;
        groupView.boundItem = binder;
        // Types 1 and 2 are the image and video groups (see getGroupView), so their items are laid
        // out four per row in a grid.
        if (groupType == 1 || groupType == 2) {
            // Each bind creates a new inner adapter and fills it from the group's current items,
            // so the child row reflects the group's items as they were at the last bind.
            GroupView.GridAdapter gridAdapter = groupView.new GridAdapter(groupView.context);
            groupView.recyclerView.setLayoutManager(new GridLayoutManager(groupView.context,4));
            groupView.recyclerView.setAdapter(gridAdapter);
            gridAdapter.items.clear();
            gridAdapter.items.addAll(items);
            gridAdapter.notifyDataSetChanged();
            gridAdapter.parentItem = groupView;
        } else {
            GroupView.SubItemAdapter subItemAdapter = groupView.new SubItemAdapter(groupView.context);
            groupView.recyclerView.setLayoutManager(new LinearLayoutManager(groupView.context));
            groupView.recyclerView.setAdapter(subItemAdapter);
            subItemAdapter.items.clear();
            subItemAdapter.items.addAll(items);
            subItemAdapter.notifyDataSetChanged();
            subItemAdapter.parentItem = groupView;
        }
        return convertView;
    }

    @Override
    public final int getGroupCount() {
        List<FileGroup> groups = this.groups;
        // Returns 0 when the groups list has been set to null, so the list then shows nothing.
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Indexes the group's items directly, even though the list shows all of those items inside
        // one child row.
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // A group's child is selectable only if the group has at least one item. A null or empty
        // item list makes it not selectable.
        List<CleanItem> children = groups.get(groupPosition).items;
        return children != null && !children.isEmpty();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Reports one child for any non-null item list, empty or not. For example, a group with 30
        // items has a count of 1, and that single child row renders all 30.
        if (groups.get(groupPosition).items != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are plain positions (see getGroupId and getChildId), so they are not stable across
        // changes to the list.
        return false;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DisplayItemView displayItemView;
        if (convertView instanceof DisplayItemView) {
            displayItemView = (DisplayItemView) convertView;
        } else {
            displayItemView = new DisplayItemView(context);
            convertView = displayItemView;
        }
        // A new listener is set on every bind. It captures this adapter and the current
        // groupPosition, so a recycled header row never acts on the group it showed before.
        displayItemView.setCheckClickListener(new JunkClickListener(this, groupPosition, 1));
        FileGroup fileGroup = groups.get(groupPosition);
        int groupType = fileGroup.groupType;
        // Type 0 is cache, 1 is image and 2 is video. Any other value falls through to the
        // "others" icon and title.
        if (groupType == 0) {
            displayItemView.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_cache);
            displayItemView.holder.title.setText(displayItemView.context.getResources().getString(R.string.smart_clean_whatsapp_item_cache));
        } else if (groupType == 1) {
            displayItemView.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_image);
            displayItemView.holder.title.setText(displayItemView.context.getResources().getString(R.string.smart_clean_whatsapp_item_image));
        } else if (groupType == 2) {
            displayItemView.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_video);
            displayItemView.holder.title.setText(displayItemView.context.getResources().getString(R.string.smart_clean_whatsapp_item_video));
        } else {
            displayItemView.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_junk);
            displayItemView.holder.title.setText(displayItemView.context.getResources().getString(R.string.smart_clean_whatsapp_item_others));
        }
        long sizeToDisplay;
        // A selected group shows selectedSize and an unselected one shows totalSize. For example,
        // with selectedSize 5,000 and totalSize 8,000, the header shows the formatted 5,000 while
        // the group is selected and 8,000 otherwise.
        if (fileGroup.selected) {
            sizeToDisplay = fileGroup.selectedSize;
        } else {
            sizeToDisplay = fileGroup.totalSize;
        }
        displayItemView.holder.number.setText(FileTypesKt.formatSize(sizeToDisplay));
        if (fileGroup.selected) {
            displayItemView.holder.state.setImageResource(R.drawable.smart_clean_ic_choose_chosen);
        } else {
            displayItemView.holder.state.setImageResource(R.drawable.smart_clean_ic_choose_default);
        }
        // The up arrow needs the group to be both expanded and non-empty. An expanded group with
        // no items still shows the down arrow.
        boolean hasItems = isExpanded && groups.get(groupPosition).items != null && !groups.get(groupPosition).items.isEmpty();
        if (!hasItems) {
            displayItemView.holder.tips.setImageResource(R.drawable.smart_clean_ic_more_down);
        } else {
            displayItemView.holder.tips.setImageResource(R.drawable.smart_clean_ic_more_up);
        }
        return convertView;
    }
}
