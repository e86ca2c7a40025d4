/*
 * A singleton comparator for reverse natural order, produced by calling b.compareTo(a). reversed
 * hands back AscendingComparator.ASCENDING, so the two singletons mirror each other.
 */
package app.sort;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
   public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return (Comparator) AscendingComparator.ASCENDING;
    }

    @Override
    public int compare(Object o1, Object o2 ) {
        Comparable a = (Comparable) o1;
        Comparable b = (Comparable) o2;

        return b.compareTo(a);
    }
}
