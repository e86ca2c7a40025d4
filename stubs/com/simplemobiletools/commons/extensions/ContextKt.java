package com.simplemobiletools.commons.extensions;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Stand-in for Simple Mobile Tools commons' context extensions (the library is not served): only
 * the one the file picker reads, the colour of the current theme that its buttons sit on.
 */
public final class ContextKt {
    private ContextKt() {
    }

    public static int else_(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorPrimary});
        try {
            return a.getColor(0, 0xFF000000);
        } finally {
            a.recycle();
        }
    }
}
