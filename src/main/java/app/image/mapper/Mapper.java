/*
 * Converts one model to another using Coil request options; implementations here use the raw type
 * and cast.
 */
package app.image.mapper;

import coil.decode.Options;

public interface Mapper<T, V> {
    V map(T t, Options options);
}
