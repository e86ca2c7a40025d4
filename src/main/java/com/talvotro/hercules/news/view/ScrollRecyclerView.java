package com.talvotro.hercules.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The news list inside a ScrollLayout sheet. The sheet takes a vertical drag while the sheet is
 * not open, or when the list is at its top and the drag goes down; the list scrolls otherwise.
 */
public class ScrollRecyclerView extends RecyclerView {
    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** True while the list can scroll further towards its first item. */
    public boolean isScrolledDown() {
        return canScrollVertically(-1);
    }
}
