package com.cyroza.engine.util;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtil {
    private IoUtil() {
    }

    /** Closes the stream, ignoring null and any error on close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }
}
