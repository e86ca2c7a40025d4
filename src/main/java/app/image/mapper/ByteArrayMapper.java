/*
 * Wraps the byte array in a ByteBuffer without copying, so later changes to the array show
 * through.
 */
package app.image.mapper;

import coil.decode.Options;

import java.nio.ByteBuffer;

public final class ByteArrayMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        return ByteBuffer.wrap((byte[]) obj);
    }
}
