/*
 * Makes a color filter that tints a drawable with the color its tint list gives for the drawable's
 * current state.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DrawableTintHelper {

    /**
     * Try to create a PorterDuffColorFilter for the drawable's current state.
     */
    @Nullable
    public static PorterDuffColorFilter createTintFilter(@NonNull Drawable drawable,
            @Nullable ColorStateList tint, @Nullable PorterDuff.Mode mode) {
        // A missing tint list or blend mode yields no filter at all.
        if (tint == null || mode == null) {
            return null;
        }
        // If the tint list has no entry that matches the state, the color falls back to
        // transparent.
        final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, mode);
    }
}
