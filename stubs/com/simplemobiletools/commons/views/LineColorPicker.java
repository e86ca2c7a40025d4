package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.callbacks.IntPairCallback;

import java.util.ArrayList;

/**
 * Stand-in for Simple Mobile Tools commons' LineColorPicker (the library is not served) under the
 * obfuscated member names the touch holder androidx.core.view.OO000…_2 uses: a row of colour
 * cells (public_, final_ of them, each throw_ px wide once laid out, super_ the row width), the
 * selected index (import_), for_ marking a cell selected or not, and the listener told of a new
 * index and its colour (return_).
 */
public class LineColorPicker extends LinearLayout {
    public static int static_;
    public int super_;
    public int throw_;
    public int final_;
    public int import_ = -1;
    public ArrayList<Integer> public_ = new ArrayList<>();
    public IntPairCallback return_;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void for_(int index, boolean deselect) {
        View cell = getChildAt(index);
        if (cell != null) {
            cell.setSelected(!deselect);
        }
    }
}
