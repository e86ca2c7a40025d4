/*
 * Sorts Medium objects by modification value, newest first.
 */
package com.talvotro.hercules.files.core.control;

import kotlin.comparisons.ComparisonsKt;

import com.talvotro.hercules.files.core.models.Medium;

import java.util.Comparator;

public final class MediaModifiedComparator<T> implements Comparator {
    @Override
    public final int compare(Object mediumOne, Object mediumTwo) {
        Medium medium = (Medium) mediumOne;

        Medium medium2 = (Medium) mediumTwo;
        // Arguments are swapped to get descending order, and compareValues ranks null lowest, so
        // media without a value sort last.
        return ComparisonsKt.compareValues(medium2.getModified(), medium.getModified());
    }
}
