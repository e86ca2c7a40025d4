package com.cyroza.engine.util;

import java.util.Collection;

/**
 * An opened APK signature source, closed once read.
 */
public interface Closeable2 {
    Collection getSignatures();

    void close();
}
