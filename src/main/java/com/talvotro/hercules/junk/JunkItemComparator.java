/*
 * Orders category results by the declaration order of their type enum; a null on either side
 * compares as equal and leaves that pair's order unchanged.
 */
package com.talvotro.hercules.junk;

import app.scanner.model.CategoryResult;

import java.util.Comparator;

public final class JunkItemComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        CategoryResult first = (CategoryResult) o1;
        CategoryResult second = (CategoryResult) o2;
        return (first != null && second != null) ? Integer.compare(first.type.ordinal(), second.type.ordinal()) : 0;
    }
}
