package app.marker;

/**
 * Marker interface extending {@link BaseMarker}.
 */
public interface Marker extends BaseMarker {
}
