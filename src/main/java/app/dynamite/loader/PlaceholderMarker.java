/*
 * Empty final class with no fields, methods or state.
 */
package app.dynamite.loader;

public final class PlaceholderMarker {
}
