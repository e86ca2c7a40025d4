/*
 * Holds the Paint objects and colors used to draw shadows: a shadow paint tinted with the nearest
 * shadow color, a dithered fill paint for corners with a copy for edges, a transparent clear
 * paint, and a reusable Path. setShadowColor derives three alpha levels from one base color.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * A wrapper around {@link Paint} that helps to draw shadows
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPainter {

    // Pre-built stuff
    public static final int[] shadowColors = new int[4];
    public static final float[] shadowStops = new float[]{0, 0, .5f, 1f};
    public static final int[] gradientColors = new int[3];
    public static final float[] gradientStops = new float[]{0f, .5f, 1f};

    // Shadow pieces
    @NonNull
    public final Paint cornerPaint;
    @NonNull
    public final Paint edgePaint;

    @NonNull
    public final Paint shadowPaint;

    public int nearColor;
    public int midColor;
    public int outerColor;

    public final Path path = new Path();
    public Paint clearPaint = new Paint();


    public ShadowPainter() {
        this.shadowPaint = new Paint();
        // shadowPaint must be assigned first, because setShadowColor writes its color.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(0);

        this.cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copies the corner paint's flags and style, so edges are also dithered fills.
        this.edgePaint = new Paint(cornerPaint);
    }

    public final void setShadowColor(int color) {
        // Alphas: 68 of 255 near the shape, (int)(255 × 0.08) = 20 in the middle, 0 at the outer
        // edge; the RGB of the given color is kept.
        this.nearColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color,
                (int) (255 * 0.08f));
        this.outerColor = ColorUtils.setAlphaComponent(color, 0);

        shadowPaint.setColor(nearColor);
    }
}
