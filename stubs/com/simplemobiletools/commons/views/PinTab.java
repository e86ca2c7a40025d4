package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for Simple Mobile Tools commons' PIN tab (the library is not served). Only the digit
 * key the shared click dispatchers press: it appends the digit to the PIN being typed.
 */
public class PinTab extends RelativeLayout {
    /** Read by a dispatcher as the class's marker; no value of it is used. */
    public static final int classInitMarker = 0;
    public String pin = "";

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void try_(String digit) {
        if (pin.length() < 10) {
            pin += digit;
        }
    }
}
