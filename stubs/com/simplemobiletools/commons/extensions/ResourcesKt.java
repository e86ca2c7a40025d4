package com.simplemobiletools.commons.extensions;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Simple Mobile Tools commons' resources extensions (the library is not served): a
 * drawable tinted with one colour.
 */
public final class ResourcesKt {
    private ResourcesKt() {
    }

    public static Drawable getColoredDrawable(Resources resources, int drawableId, int color) {
        Drawable drawable = resources.getDrawable(drawableId, null).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
