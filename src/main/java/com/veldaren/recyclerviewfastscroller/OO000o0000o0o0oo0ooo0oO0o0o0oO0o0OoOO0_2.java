package com.veldaren.recyclerviewfastscroller;

/**
 * Runnable that calls new_ on the given scroller's popup text view, passing false.
 */
public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 implements Runnable {
    public final RecyclerViewFastScroller final_;

    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(RecyclerViewFastScroller scroller) {
        this.final_ = scroller;
    }

    @Override
    public final void run() {
        final_.new_(final_.getPopupTextView(), false);
    }
}
