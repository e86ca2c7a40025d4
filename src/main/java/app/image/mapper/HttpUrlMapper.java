/*
 * Converts an HttpUrl to its string form, the input type StringUriMapper takes.
 */
package app.image.mapper;

import coil.decode.Options;

import okhttp3.HttpUrl;

public final class HttpUrlMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        return ((HttpUrl) obj).toString();
    }
}
