/*
 * Sorts Medium objects by getModified using Kotlin's compareValues, which places null before any
 * value.
 */
package com.talvotro.hercules.filemanager.core.control;

import kotlin.comparisons.ComparisonsKt;

import com.talvotro.hercules.filemanager.core.models.Medium;

import java.util.Comparator;

// Orders media by their modification time.
public final class MediumModifiedComparator<T> implements Comparator {


    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to Medium, so any other type throws ClassCastException.
        return ComparisonsKt.compareValues(((Medium) first).getModified(), ((Medium) second).getModified());
    }
}
