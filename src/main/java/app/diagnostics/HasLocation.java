/*
 * Lets a type expose its location as a Labeled value.
 */
package app.diagnostics;

public interface HasLocation {
    public abstract Labeled getLocation();
}
