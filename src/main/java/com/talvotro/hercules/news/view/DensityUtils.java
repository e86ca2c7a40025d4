/*
 * Converts a whole density-independent pixel count into device pixels using the context's current
 * display metrics.
 */
package com.talvotro.hercules.news.view;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtils {

    public static float dpToPx(Context context, int dp) {

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }
}
