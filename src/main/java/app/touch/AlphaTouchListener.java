/*
 * Dims a view on touch down and restores it on release or cancel, reporting each new alpha to an
 * optional callback.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 透明TouchListener
 */
public final class AlphaTouchListener implements View.OnTouchListener {

    public final Function1<? super Float, Unit> callback;

    public AlphaTouchListener(Function1<? super Float, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // A null event makes all three flags false, so nothing changes, and moves and other
        // actions are ignored as well.
        boolean isBtnPressed = ev != null && ev.getAction() == MotionEvent.ACTION_DOWN;
        boolean isBtnCancel = ev != null && ev.getAction() == MotionEvent.ACTION_CANCEL;
        boolean isBtnUp = ev != null && ev.getAction() == MotionEvent.ACTION_UP;
        if (isBtnPressed) {
            if (v != null) {
                // The callback receives the same 0.4 value, so it can mirror the dimming
                // elsewhere.
                v.setAlpha(0.4F);
            }
            if (callback != null) {
                callback.invoke(0.4F);
            }

        } else if (isBtnCancel || isBtnUp) {
            if (v != null) {
                v.setAlpha(1.0F);
            }
            if (callback != null) {
                callback.invoke(1.0F);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // clicks, still runs.
        return false;
    }

}
