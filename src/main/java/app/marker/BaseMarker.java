package app.marker;

/**
 * Root marker interface; declares no methods.
 */
public interface BaseMarker {
}
