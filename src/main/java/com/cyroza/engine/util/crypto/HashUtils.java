package com.cyroza.engine.util.crypto;

import com.cyroza.engine.util.Charsets;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lower-case hex digests: md5 and hash of text, and the SHA-256 of a file.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(String text) {
        return md5(text);
    }

    public static String md5(String text) {
        return text == null ? null : md5(text.getBytes(Charsets.DEFAULT));
    }

    public static String md5(byte[] data) {
        return digest("MD5", data);
    }

    public static String sha256(byte[] data) {
        return digest("SHA-256", data);
    }

    /** Null when the file can't be read. */
    public static String hashFile(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return toHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String digest(String algorithm, byte[] data) {
        try {
            return toHex(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }
}
