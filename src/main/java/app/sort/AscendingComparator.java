/*
 * A singleton comparator using natural Comparable order. reversed returns the DescendingComparator
 * singleton rather than a wrapper. Arguments that are not Comparable throw ClassCastException.
 */
package app.sort;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
   public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return (Comparator) DescendingComparator.DESCENDING;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Comparable a = (Comparable) o1;
        Comparable b = (Comparable) o2;

        return a.compareTo(b);
    }
}
