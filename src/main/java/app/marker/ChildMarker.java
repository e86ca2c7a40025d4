package app.marker;

/**
 * Child-specific marker variant.
 * Extends {@link Marker}.
 */
public interface ChildMarker extends Marker {
}
