package com.cyroza.engine.util.crypto;

import java.util.zip.Adler32;

/**
 * A second checksum beside CRC32 for the public-key hash: Adler-32 of the first length bytes.
 */
public final class Crc {
    public static int compute(byte[] data, int length) {
        Adler32 checksum = new Adler32();
        checksum.update(data, 0, length);
        return (int) checksum.getValue();
    }
}
