package com.veldaren.recyclerviewfastscroller;

/**
 * Runnable that calls new_ on the given scroller's popup text view, passing false.
 */
public final class PopupHideRunnable implements Runnable {
    public final RecyclerViewFastScroller final_;

    public PopupHideRunnable(RecyclerViewFastScroller scroller) {
        this.final_ = scroller;
    }

    @Override
    public final void run() {
        final_.new_(final_.getPopupTextView(), false);
    }
}
