package com.talvotro.hercules.files.core.control;

import coil.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2;

import com.talvotro.hercules.files.core.models.Medium;

import java.util.Comparator;

public final class MediaModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object mediumOne, Object mediumTwo) {
        // Both arguments must be Medium; anything else throws ClassCastException.
        Medium medium = (Medium) mediumOne;

        Medium medium2 = (Medium) mediumTwo;
        // Arguments are passed in reverse, second medium first, so the order is the reverse of
        // comparing the first against the second.
        return oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2.goto_(medium2.getModified(), medium.getModified());
    }
}
