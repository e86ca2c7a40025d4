package app.animation;

import android.graphics.PointF;

import common.ColorEvaluator;
import gradients.GradientColor;
import keyframes.Keyframe;
import utils.MiscUtils;

import java.util.List;

/**
 * Produces the gradient for an animation frame by filling one reusable GradientColor from the
 * current keyframe's start and end gradients.
 */
public final class GradientColorAnimation extends ToastHolder {
    public final GradientColor gradientColor;

    /**
     * The output arrays are sized once, from the first keyframe's start gradient. An empty list
     * throws, and a null start value gives zero-length arrays.
     */
    public GradientColorAnimation(List list) {
        super(list);
        int size = 0;
        GradientColor gradientColor = (GradientColor) ((Keyframe) list.get(0)).startValue;
        if (gradientColor != null) {
            size = gradientColor.colors.length;
        }
        this.gradientColor = new GradientColor(new float[size], new int[size]);
    }

    /**
     * Always returns the same instance, so each call overwrites the previous result. A keyframe
     * with more stops than the first one overflows the output arrays.
     */
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        GradientColor gradientColor = this.gradientColor;
        GradientColor startColor = (GradientColor) keyframe.startValue;
        GradientColor endColor = (GradientColor) keyframe.endValue;
        // Start and end must have the same stop count. positions must be at least as long as
        // colors.
        if (startColor.colors.length != endColor.colors.length) {
            throw new IllegalArgumentException(androidx.appcompat.graphics.drawable.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo.for_(
                    androidx.activity.StringBuilders.withPrefix("Cannot interpolate between gradients. Lengths vary (")
                            .append(startColor.colors.length).append(" vs "), endColor.colors.length, ")"));
        }
        for (int i = 0; i < startColor.colors.length; i++) {
            float startPosition = startColor.positions[i];
            float endPosition = endColor.positions[i];
            // Reading the static field initializes its class; the value itself is unused.
            PointF point = MiscUtils.point;
            gradientColor.positions[i] = androidx.appcompat.graphics.drawable.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo.do_(endPosition,
                    startPosition, f, startPosition);
            gradientColor.colors[i] = ColorEvaluator.evaluate(f, startColor.colors[i], endColor.colors[i]);
        }
        return this.gradientColor;
    }
}
