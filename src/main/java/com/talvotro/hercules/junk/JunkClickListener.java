/*
 * Routes a click to one of three handlers chosen by action. Action 0 flips a junk category's
 * selection and passes the new state to its entries, and action 1 flips a WhatsApp file group and
 * toggles its files that still hold the old state. Any other value handles a tap on a Breadcrumbs
 * crumb. The listener field holds the owning object, cast to a type that depends on action, and
 * position is the group or crumb index captured when the listener was built.
 */
package com.talvotro.hercules.junk;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.talvotro.hercules.whatsapp.CleanItem;
import com.talvotro.hercules.whatsapp.FileGroup;
import com.talvotro.hercules.whatsapp.WhatsAppCleanFragment;
import com.talvotro.hercules.whatsapp.WhatsAppGroupAdapter;
import com.simplemobiletools.commons.views.Breadcrumbs;

import java.util.List;
import java.util.Objects;

import fileitems.ItemsKt;
import kotlin.jvm.internal.Intrinsics;
import app.scanner.model.CategoryResult;

public final class JunkClickListener implements View.OnClickListener {

    public final int action;
    public final Object listener;
    public final int position;

    /**
     * Argument order is (owner, position, action): JunkListAdapter passes (this, groupIndex, 0).
     */
    public JunkClickListener(Object object, int n, int n2) {

        this.action = n2;
        this.listener = object;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                JunkListAdapter junkListAdapter = (JunkListAdapter) this.listener;
                int n = this.position;
                // The adapter's listener must be a JunkScanFragment2, or this cast throws.
                JunkScanFragment2 junkScanFragment = (JunkScanFragment2) junkListAdapter.listener;
                if (junkScanFragment.viewModel.junkItems.getValue() != null) {
                    JunkViewModel junkViewModel = junkScanFragment.viewModel;
                    JunkNotifyCallback junkNotifyCallback = new JunkNotifyCallback(junkScanFragment);
                    Objects.requireNonNull(junkViewModel);
                    List<CategoryResult> list = junkViewModel.junkItems.getValue();
                    // The size check skips stale positions after the list has shrunk.
                    if (list != null && list.size() > n) {
                        long l;
                        CategoryResult categoryResult = list.get(n);
                        boolean bl = categoryResult.selected;
                        categoryResult.selected = !bl;
                        JunkViewModel junkViewModel2 = junkViewModel;
                        long l2 = categoryResult.size;
                        // Turning a category off subtracts its size from the running total and
                        // turning it on adds it; for example a category of size 500 that was
                        // selected passes -500 to addToTotal.
                        if (bl) {
                            l = -l2;
                        } else {
                            l = l2;
                        }
                        junkViewModel2.addToTotal(l);
                        boolean bl2 = categoryResult.selected;
                        // totalSize follows the new checked state: the full size when checked,
                        // 0 when not.
                        categoryResult.totalSize = bl2 ? categoryResult.size : 0L;
                        // Hands the category's entries and new checked state to a coroutine in
                        // viewModelScope, with JunkNotifyCallback reporting back to the fragment.
                        SetChildListCheckedStateKt.startSetChildListCheckedState(junkViewModel, ViewModelKt.getViewModelScope(junkViewModel), categoryResult.items, bl2, junkNotifyCallback);
                    }
                }
                return;
            }
            case 1: {
                WhatsAppGroupAdapter whatsAppGroupAdapter = (WhatsAppGroupAdapter) this.listener;
                int n = this.position;
                WhatsAppCleanFragment whatsAppCleanFragment = (WhatsAppCleanFragment) whatsAppGroupAdapter.itemHolder;
                List<FileGroup> list = whatsAppCleanFragment.viewModel.groups.getValue();
                if (list != null) {
                    boolean bl = list.get(n).selected;
                    list.get(n).selected = !bl;
                    List<CleanItem> list2 = list.get(n).items;
                    if (list2 != null) {
                        for (int i = 0; i < list2.size(); ++i) {
                            // toggleSelection is called for each child still equal to the group's
                            // old state; with the group false and children [true, false, false] it
                            // is called for indices 1 and 2.
                            if (list2.get(i).selected != bl) continue;
                            whatsAppCleanFragment.viewModel.toggleSelection(n, i);
                        }
                    }
                    whatsAppCleanFragment.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
        Breadcrumbs breadcrumbs = (Breadcrumbs) this.listener;
        final int n = this.position;
        int n2 = Breadcrumbs.default_;
        Intrinsics.checkNotNullParameter(breadcrumbs, "this$0");
        String path = null;
        // Acts only when the clicked view is the crumb at this position inside super_.
        if (breadcrumbs.super_.getChildAt(n) != null && Intrinsics.areEqual(breadcrumbs.super_.getChildAt(n), view)) {
            Object tag = view.getTag();
            ItemsKt item = tag instanceof ItemsKt ? (ItemsKt) tag : null;
            if (item != null && item.path != null) {
                // Trailing slashes are removed before comparing, so a tag path of /sdcard/ matches
                // an import_ of /sdcard; a missing tag or path leaves path null, which never
                // equals the trimmed import_ and so falls through to the listener.
                path = kotlin.text.StringsKt.trimEnd(item.path, '/');
            }
            if (Intrinsics.areEqual(path, kotlin.text.StringsKt.trimEnd(breadcrumbs.import_, '/'))) {
                breadcrumbs.if_();
            } else {
                Breadcrumbs.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo breadcrumbsListener = breadcrumbs.throws_;
                if (breadcrumbsListener != null) {
                    breadcrumbsListener.do_(n);
                }
            }
        }
    }
}
