package app.animation;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import keyframes.Keyframe;
import utils.PathUtils;

/**
 * Keyframe for a point value that also carries a Path from its start to its end point.
 */
public final class PathKeyframe extends Keyframe<PointF> {
    public final Keyframe<PointF> keyframe;
    @Nullable
    public Path path;

    public PathKeyframe(com.airbnb.lottie.LottieComposition lottie, Keyframe<PointF> keyframe) {
        super(lottie, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame, keyframe.startProgress, keyframe.endProgress);
        this.keyframe = keyframe;
        createPath();
    }

    /**
     * Leaves path untouched when either end is null or both ends are equal. Until a path is built,
     * path stays null.
     */
    public final void createPath() {
        PointF startPoint = this.startValue;
        PointF endPoint = this.endValue;
        boolean samePoint = startPoint != null && endPoint != null && startPoint.equals(endPoint.x, endPoint.y);
        if (startPoint != null && endPoint != null && !samePoint) {
            Keyframe<PointF> keyframe = this.keyframe;
            PointF controlPoint1 = keyframe.controlPoint1;
            PointF controlPoint2 = keyframe.controlPoint2;
            // Reading the static field initializes its class; the value itself is unused.
            ThreadLocal threadLocal = PathUtils.threadLocal;
            Path path = new Path();
            path.moveTo(startPoint.x, startPoint.y);
            // Without both control points, or with both at zero length, the segment is a straight
            // line.
            if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
                path.lineTo(endPoint.x, endPoint.y);
            } else {
                // Control points are offsets, not positions. For example, start (0,0) with
                // controlPoint1 (10,0) puts the first handle at (10,0).
                path.cubicTo(startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y, endPoint.x + controlPoint2.x, endPoint.y + controlPoint2.y, endPoint.x, endPoint.y);
            }
            this.path = path;
        }
    }
}
