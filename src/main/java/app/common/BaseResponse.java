/*
 * Wraps a byte array, passing a copy of its first 25 bytes (zero-padded if shorter) to
 * FixedLengthBytes while getBytes returns the whole array.
 */
package app.common;

import java.util.Arrays;

public final class BaseResponse extends FixedLengthBytes {
    public final byte[] bytes;

    public BaseResponse(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override // app.common.FixedLengthBytes
    public final byte[] getBytes() {
        return this.bytes;
    }
}
