package app.marker;

/**
 * Further marker variant extending {@link Marker}.
 */
public interface OtherMarker extends Marker {
}
