package com.veldaren.recyclerviewfastscroller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Part of the fast-scroller stand-in (see RecyclerViewFastScroller): keeps the handle at the
 * list's scroll fraction along the track.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    private final RecyclerViewFastScroller scroller;

    public ScrollListener(RecyclerViewFastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        View handle = scroller.handleImageView;
        if (scroller.getFastScrollDirection() == RecyclerViewFastScroller.FastScrollDirection.VERTICAL) {
            int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
            float fraction = range > 0 ? (float) recyclerView.computeVerticalScrollOffset() / range : 0f;
            handle.setY(fraction * (scroller.trackView.getHeight() - handle.getHeight()));
        } else {
            int range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
            float fraction = range > 0 ? (float) recyclerView.computeHorizontalScrollOffset() / range : 0f;
            handle.setX(fraction * (scroller.trackView.getWidth() - handle.getWidth()));
        }
    }
}
