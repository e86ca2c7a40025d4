/*
 * Static helpers that read theme color attributes, blend one color over another at a scaled alpha,
 * and classify colors as light.
 */
package theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import attrs.AntiScanFragment;

public final class ThemeColors {

    @ColorInt
    public static int resolveColor(
            @NonNull Context context,
            @AttrRes int attrId,
            @ColorInt int defaultColor) {
        // Uses the attribute's raw data when the theme lookup returns a value, and defaultColor
        // when it returns null.
        TypedValue value = AntiScanFragment.getThemeValue(context, attrId);
        return value != null ? value.data : defaultColor;
    }

    @ColorInt
    public static int resolveViewColor(@NonNull View view, @AttrRes int attrId) {
        // getCanonicalName returns null for anonymous or local view classes.
        return AntiScanFragment.resolveColorAttr(
                view.getContext(), attrId, view.getClass().getCanonicalName());
    }

    @ColorInt
    public static int blendColor(
            @ColorInt int base, @ColorInt int overlay, @FloatRange(from = 0.0, to = 1.0) float ratio) {
        // Scales the overlay's own alpha, e.g. alpha 255 with ratio 0.5 gives round(127.5) = 128
        // before compositing over base.
        int overlayAlpha = Math.round(Color.alpha(overlay) * ratio);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, overlayAlpha), base);
    }

    public static boolean isLight(@ColorInt int color) {
        // The value 0 (Color.TRANSPARENT) never counts as light; otherwise luminance above 0.5,
        // such as white at 1.0, is light.
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5;
    }
}
