package utils;

import android.graphics.PathMeasure;

/**
 * Stand-in for Lottie's path utilities under the relocated package app.animation.PathKeyframe reads
 * (no Lottie version has it): the per-thread PathMeasure.
 */
public final class PathUtils {
    public static final ThreadLocal<PathMeasure> threadLocal = ThreadLocal.withInitial(PathMeasure::new);

    private PathUtils() {
    }
}
