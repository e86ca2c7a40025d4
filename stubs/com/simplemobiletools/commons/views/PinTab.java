package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for Simple Mobile Tools commons' PIN tab (the library is not served). Only the digit
 * key the shared click dispatchers press: it appends the digit to the PIN being typed.
 */
public class PinTab extends RelativeLayout {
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
