package kotlin.reflect;

/**
 * Marker interface with no members.
 */
public interface EmptyMarker {
}
