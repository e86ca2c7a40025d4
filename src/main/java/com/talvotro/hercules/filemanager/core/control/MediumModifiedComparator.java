package com.talvotro.hercules.filemanager.core.control;

import coil.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2;

import com.talvotro.hercules.filemanager.core.models.Medium;

import java.util.Comparator;

// Orders media by their modification time.
public final class MediumModifiedComparator<T> implements Comparator {


    @Override
    public final int compare(Object first, Object second) {
        // Raw Comparator: both arguments must be Medium, otherwise the casts throw
        // ClassCastException.
        return oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2.goto_(((Medium) first).getModified(), ((Medium) second).getModified());
    }
}
