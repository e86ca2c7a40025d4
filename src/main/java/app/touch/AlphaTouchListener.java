package app.touch;

import android.view.MotionEvent;
import android.view.View;

import kotlin.o0o0000o0o000oooOO0o0o00o000oo0o_2;

import s4.Callback;

/**
 * 透明TouchListener
 */
public final class AlphaTouchListener implements View.OnTouchListener {

    public final Callback<? super Float, o0o0000o0o000oooOO0o0o00o000oo0o_2> callback;

    public AlphaTouchListener(Callback<? super Float, o0o0000o0o000oooOO0o0o00o000oo0o_2> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // A null event matches no action, so the view and callback are left untouched.
        boolean isBtnPressed = ev != null && ev.getAction() == MotionEvent.ACTION_DOWN;
        boolean isBtnCancel = ev != null && ev.getAction() == MotionEvent.ACTION_CANCEL;
        boolean isBtnUp = ev != null && ev.getAction() == MotionEvent.ACTION_UP;
        if (isBtnPressed) {
            if (v != null) {
                v.setAlpha(0.4F);
            }
            if (callback != null) {
                // The callback gets the same alpha that was set on the view.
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
        // Returning false leaves the event unconsumed, so click handling still runs.
        return false;
    }

}
