package com.veldaren.recyclerviewfastscroller;

import android.view.MotionEvent;
import android.view.View;

public final class HandleTouchListener implements View.OnTouchListener {
    public final RecyclerViewFastScroller final_;

    public HandleTouchListener(RecyclerViewFastScroller scroller) {
        this.final_ = scroller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Touch handling is delegated to do_; returning true marks the event as consumed.
        return (RecyclerViewFastScroller.do_(final_, motionEvent));
    }
}
