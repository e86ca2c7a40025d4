package keyframes;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Stand-in for Lottie's Keyframe under the relocated package app.animation.PathKeyframe extends
 * (no Lottie version has it): a start and end value with their interpolator, frames, progress and
 * the path control points.
 */
public class Keyframe<T> {
    public final com.airbnb.lottie.LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;
    public float startProgress;
    public float endProgress;
    public PointF controlPoint1;
    public PointF controlPoint2;

    public Keyframe(com.airbnb.lottie.LottieComposition composition, T startValue, T endValue,
            Interpolator interpolator, float startFrame, Float endFrame, float startProgress, float endProgress) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }
}
