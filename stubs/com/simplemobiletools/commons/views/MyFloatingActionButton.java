package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for Simple Mobile Tools commons' floating action button (the library is not served): a
 * plain Material one.
 */
public class MyFloatingActionButton extends FloatingActionButton {
    public MyFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
