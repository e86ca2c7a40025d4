/*
 * Backs an expandable list of scan categories held in items. Each group row shows an icon and
 * title picked by the category's scan type, its formatted size and a checked or unchecked mark,
 * and its check control routes through JunkClickListener action 0. Every group reports one child
 * while items is non-empty, and that child view embeds a vertical RecyclerView listing the
 * category's entries. Ids are plain positions and not stable, so callers refill items and notify
 * the adapter when data changes.
 */
package com.talvotro.hercules.junk;

import helpers.FileTypesKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrobex.garbagescanner.model.ScanItemType;
import com.soltavex.cleaner.sagitta.R;

import java.util.ArrayList;
import java.util.List;

import app.scanner.model.CategoryResult;

public final class JunkListAdapter
extends BaseExpandableListAdapter {
    /**
     * Only stored here; JunkClickListener later casts it to JunkScanFragment2, so it must be one.
     */
    public JunkItemListener listener;
    public Context context;
    /**
     * Mutable and public; group and child lookups index into it directly, so positions must come
     * from its current contents.
     */
    public List<CategoryResult> items = new ArrayList<>();

    public JunkListAdapter(Context context, JunkItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object getChild(int n, int n2) {
        return this.items.get(n).items.get(n2);
    }

    @Override
    public final long getChildId(int n, int n2) {
        return n2;
    }

    @Override
    public final View getChildView(int n, int n2, boolean bl, View view, ViewGroup viewGroup) {

        // Reuses the recycled view only when it is already a WhatsappItemGroupView; each bind
        // still builds a fresh SubItemAdapter and layout manager and copies the category's entries
        // into it.
        WhatsappItemGroupView whatsappItemGroupView = view instanceof WhatsappItemGroupView ? (WhatsappItemGroupView)view : new WhatsappItemGroupView(this.context);

        List list = this.items.get(n).items;
        JunkItemListener junkItemListener = this.listener;
        // Stores the group index in columnCount and the adapter's listener in groupItem for the
        // row to use.
        whatsappItemGroupView.columnCount = n;
        whatsappItemGroupView.groupItem = junkItemListener;
        WhatsappItemGroupView.SubItemAdapter subItemAdapter = whatsappItemGroupView.new SubItemAdapter(whatsappItemGroupView.context);
        whatsappItemGroupView.gridView.setLayoutManager(new LinearLayoutManager(whatsappItemGroupView.context));
        whatsappItemGroupView.gridView.setAdapter(subItemAdapter);
        subItemAdapter.items.clear();
        subItemAdapter.items.addAll(list);
        subItemAdapter.notifyDataSetChanged();
        subItemAdapter.listener = whatsappItemGroupView;
        return whatsappItemGroupView;
    }

    @Override
    public final int getChildrenCount(int n) {
        // Returns 1 for every group whenever items is non-empty and 0 otherwise, since XOR with
        // true negates isEmpty(); that single child is the embedded list for the whole category.
        return this.items.isEmpty() ^ true ? 1 : 0;
    }

    @Override
    public final Object getGroup(int n) {
        return this.items.get(n);
    }

    @Override
    public final int getGroupCount() {
        return this.items.size();
    }

    @Override
    public final long getGroupId(int n) {
        return n;
    }

    @Override
    public final View getGroupView(int n, boolean bl, View view, ViewGroup viewGroup) {
        WhatsappDisplayItemView whatsappDisplayItemView = view instanceof WhatsappDisplayItemView ? (WhatsappDisplayItemView)view : new WhatsappDisplayItemView(this.context);
        // A new listener is attached on each bind so the captured position matches the row
        // currently shown.
        whatsappDisplayItemView.setCheckClickListener(new JunkClickListener(this, n, 0));
        CategoryResult categoryResult = this.items.get(n);
        if (categoryResult != null) {
            ScanItemType scanItemType = categoryResult.type;
            // Cache and ad categories, uninstall residue and install packages each get their own
            // icon and string; any other type, including a null type, falls back to the generic
            // junk icon and the others label.
            if (scanItemType == ScanItemType.CACHE_GARBAGE) {
                whatsappDisplayItemView.holder.iconView.setImageResource(R.drawable.smart_clean_ic_rubbishclean_cache);
                whatsappDisplayItemView.holder.titleView.setText(whatsappDisplayItemView.context.getResources().getString(R.string.smart_clean_junk_item_system));
            } else if (scanItemType == ScanItemType.AD_GARBAGE) {
                whatsappDisplayItemView.holder.iconView.setImageResource(R.drawable.smart_clean_ic_rubbishclean_ad);
                whatsappDisplayItemView.holder.titleView.setText(whatsappDisplayItemView.context.getResources().getString(R.string.smart_clean_junk_item_ad));
            } else if (scanItemType == ScanItemType.UNLOAD_RESIDUE) {
                whatsappDisplayItemView.holder.iconView.setImageResource(R.drawable.smart_clean_ic_rubbishclean_uninstall);
                whatsappDisplayItemView.holder.titleView.setText(whatsappDisplayItemView.context.getResources().getString(R.string.smart_clean_junk_item_cache));
            } else if (scanItemType == ScanItemType.INSTALL_PACKAGE) {
                whatsappDisplayItemView.holder.iconView.setImageResource(R.drawable.smart_clean_ic_rubbishclean_apk);
                whatsappDisplayItemView.holder.titleView.setText(whatsappDisplayItemView.context.getResources().getString(R.string.smart_clean_junk_item_apk));
            } else {
                whatsappDisplayItemView.holder.iconView.setImageResource(R.drawable.smart_clean_ic_rubbishclean_junk);
                whatsappDisplayItemView.holder.titleView.setText(whatsappDisplayItemView.context.getResources().getString(R.string.smart_clean_whatsapp_item_others));
            }
            // Shows size rather than totalSize, so the figure stays the same when the category is
            // unchecked and totalSize drops to 0.
            whatsappDisplayItemView.holder.numberView.setText(FileTypesKt.formatSize(categoryResult.size));
            if (categoryResult.selected) {
                whatsappDisplayItemView.holder.stateView.setImageResource(R.drawable.smart_clean_ic_choose_chosen);
            } else {
                whatsappDisplayItemView.holder.stateView.setImageResource(R.drawable.smart_clean_ic_choose_default);
            }
        }
        return whatsappDisplayItemView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids come from positions in getGroupId and getChildId and change whenever items is
        // reordered.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int n, int n2) {
        return true;
    }

    /**
     * Declares no methods; it only types the owner passed to the constructor.
     */
    public interface JunkItemListener {
    }
}
