/*
 * Holds a static singleton and one static, unsynchronized raw HashMap shared across the process.
 */
package com.talvotro.hercules.utils;

import java.util.HashMap;

public final class ValueCache {
    public static final ValueCache instance = new ValueCache();
    public static final HashMap cache = new HashMap<Object, Object>();
}
