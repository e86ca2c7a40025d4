/*
 * Holds a single process-wide mutable path string in a static field.
 */
package app.analytics.device;

public final class PathHolder {
    public static String path;
}
