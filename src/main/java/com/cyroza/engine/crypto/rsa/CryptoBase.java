package com.cyroza.engine.crypto.rsa;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * A cipher provider configured by a Bundle (key "k": the key bytes).
 */
public abstract class CryptoBase {
    protected final Bundle config;

    public CryptoBase(Bundle config) {
        this.config = config;
    }

    public abstract Decryptor createDecryptor();

    public abstract Encryptor createEncryptor();

    /**
     * Runs the data through the cipher in blocks of blockSize bytes (the whole data at once for
     * a block size of 0 or less).
     */
    public static byte[] transform(Cipher cipher, byte[] data, int blockSize) throws GeneralSecurityException, IOException {
        if (blockSize <= 0) {
            return cipher.doFinal(data);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }

    public static void transformStream(InputStream in, OutputStream out, Cipher cipher, int blockSize) throws GeneralSecurityException, IOException {
        byte[] buffer = new byte[blockSize > 0 ? blockSize : 1024];
        int read;
        while ((read = readBlock(in, buffer)) > 0) {
            out.write(cipher.doFinal(buffer, 0, read));
        }
    }

    private static int readBlock(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        int read;
        while (total < buffer.length && (read = in.read(buffer, total, buffer.length - total)) != -1) {
            total += read;
        }
        return total;
    }
}
