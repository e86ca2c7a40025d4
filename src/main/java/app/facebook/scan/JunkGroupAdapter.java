/*
 * Shows scan results as an expandable list where each FileGroup is a header row and its whole item
 * list sits in a single child row. getGroupView picks the header's icon and title from groupType,
 * shows a formatted size, and sets the check and expand-arrow icons. getChildView fills a
 * FacebookGroupView whose RecyclerView is a four-column grid for image (1) and video (2) groups
 * and a vertical list for all other types. All callbacks read the shared groups list directly by
 * position.
 */
package app.facebook.scan;

import helpers.FileTypesKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltavex.cleaner.sagitta.R;

import app.clean.view.FacebookGroupView;
import app.clean.view.FileDisplayView;
import app.clean.view.FileGroup;
import app.clean.view.FileItem;

import java.util.ArrayList;
import java.util.List;

public final class JunkGroupAdapter extends BaseExpandableListAdapter {
  public Context context;

  public ClickCallback listener;

  /**
   * Group positions index straight into this list, so its current contents decide every count and
   * bound view.
   */
  public List<FileGroup> groups;

  public JunkGroupAdapter(Context context, ClickCallback listener) {
    super();
    this.groups = new ArrayList<>();
    this.context = context;
    this.listener = listener;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    // Indexes the group's items by childPosition, although getChildrenCount exposes at most one
    // child per group.
    return groups.get(groupPosition).items.get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Ids are plain positions, which matches hasStableIds returning false.
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    FacebookGroupView groupView;
    // A recycled view is reused only if it is already a FacebookGroupView; anything else is
    // replaced by a new instance.
    if (convertView instanceof FacebookGroupView) {
      groupView = ((FacebookGroupView) convertView);
    } else {
      groupView = new FacebookGroupView(context);
      convertView = groupView;
    }
    int groupType = groups.get(groupPosition).groupType;
    List<FileItem> sonItems = groups.get(groupPosition).items;
    // Position and listener are reassigned on every bind because a recycled view may last have
    // shown another group.
    groupView.position = groupPosition;
    groupView.listener = this.listener;
    // Image (1) and video (2) groups are shown as a 4-column grid, all others as a list
    if (groupType != 1 && groupType != 2) {
      // A fresh adapter and layout manager are installed on each bind, so nothing from the view's
      // previous group carries over.
      FacebookGroupView.SubItemAdapter adapter =
          groupView.new SubItemAdapter(groupView.context);
      groupView.gridView.setLayoutManager(new LinearLayoutManager(groupView.context));
      groupView.gridView.setAdapter(adapter);
      // The items are copied into the adapter's own list, so later changes to sonItems need a
      // rebind to appear.
      adapter.items.clear();
      adapter.items.addAll(sonItems);
      adapter.notifyDataSetChanged();
      // Row clicks in the list adapter are sent to the FacebookGroupView itself.
      adapter.callback = groupView;
    } else {
      FacebookGroupView.GridAdapter adapter =
          groupView.new GridAdapter(groupView.context);
      groupView.gridView.setLayoutManager(new GridLayoutManager(groupView.context, 4));
      groupView.gridView.setAdapter(adapter);
      adapter.items.clear();
      adapter.items.addAll(sonItems);
      adapter.notifyDataSetChanged();
      // Grid cell clicks are likewise sent to the FacebookGroupView.
      adapter.clickListener = groupView;
    }
    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // One child row holds the whole item list. A null list gives 0 children, but an empty list
    // still gives 1.
    return groups.get(groupPosition).items == null ? 0 : 1;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return groups.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return groups.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    FileDisplayView view;
    if (convertView instanceof FileDisplayView) {
      view = ((FileDisplayView) convertView);
    } else {
      view = new FileDisplayView(context);
      convertView = view;
    }
    // A new listener is built on each bind so the check button reports this group's current
    // position.
    view.setCheckClickListener(new ItemClickListener(this, groupPosition, 0));
    FileGroup group = groups.get(groupPosition);
    int groupType = group.groupType;
    // Type 0 is cache, 1 image and 2 video; any other value, including negatives, falls back to
    // the "others" icon and title.
    if (groupType == 0) {
      view.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_cache);
      view.holder.title.setText(view.context.getResources()
          .getString(R.string.smart_clean_whatsapp_item_cache));
    } else if (groupType == 1) {
      view.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_image);
      view.holder.title.setText(view.context.getResources()
          .getString(R.string.smart_clean_whatsapp_item_image));
    } else if (groupType == 2) {
      view.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_video);
      view.holder.title.setText(view.context.getResources()
          .getString(R.string.smart_clean_whatsapp_item_video));
    } else {
      view.holder.icon.setImageResource(R.drawable.smart_clean_ic_rubbishclean_junk);
      view.holder.title.setText(view.context.getResources()
          .getString(R.string.smart_clean_whatsapp_item_others));
    }
    // When the group is selected, totalSize is formatted; otherwise the timestamp field is passed
    // to the same size formatter.
    view.holder.count.setText(
        FileTypesKt.formatSize(group.selected ? group.totalSize : group.timestamp));
    if (group.selected) {
      view.holder.checkIcon.setImageResource(R.drawable.smart_clean_ic_choose_chosen);
    } else {
      view.holder.checkIcon.setImageResource(R.drawable.smart_clean_ic_choose_default);
    }
    // The arrow points up only when the group is expanded and has at least one item; an expanded
    // empty group still shows the down arrow.
    if (isExpanded && groups.get(groupPosition).items != null
        && !groups.get(groupPosition).items.isEmpty()) {
      view.holder.tipsIcon.setImageResource(R.drawable.smart_clean_ic_more_up);
    } else {
      view.holder.tipsIcon.setImageResource(R.drawable.smart_clean_ic_more_down);
    }

    return convertView;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // A child is selectable only when its group has a non-null, non-empty item list.
    return groups.get(groupPosition).items != null && !groups.get(groupPosition).items.isEmpty();
  }

  public interface ClickCallback {

  }
}
