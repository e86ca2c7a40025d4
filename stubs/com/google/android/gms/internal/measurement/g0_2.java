package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for a Play services measurement helper (not served here): checks that a named call got
 * the number of arguments it needs.
 */
public final class g0_2 {
    public static void goto_(String name, int size, List<?> arguments) {
        if (arguments.size() != size) {
            throw new IllegalArgumentException(name + " requires " + size + " parameters, found " + arguments.size());
        }
    }
}
