package app.image.mapper;

import coil.request.Options;

/**
 * Converts an input of type T into V; some implementations return null when they don't apply.
 */
public interface Mapper<T, V> {
    V map(T t, Options options);
}
