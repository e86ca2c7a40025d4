/*
 * Orders objects by applying key selectors in array order. Each pair of keys is compared by
 * TrackingHelpers.compareNullsFirst.
 */
package app.sort;

import coil.TrackingHelpers;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class MultiKeyComparator<T> implements Comparator {
    public final Function1<T, Comparable<?>>[] selectors;

    // The first selector whose keys differ decides the order
    @Override
    public int compare(Object object1, Object object2) {
        // If the array is empty or every selector yields equal keys, the result stays 0.
        int result = 0;
        Function1[] selectors = this.selectors;
        for (Function1 selector : selectors) {
            // Both objects are passed through each selector, and the keys are cast to Comparable.
            int t = TrackingHelpers.compareNullsFirst((Comparable) selector.invoke(object1), (Comparable) selector.invoke(object2));
            if (t != 0) {
                result = t;
                break;
            }
        }
        return result;
    }

    public MultiKeyComparator(Function1<? super T, ? extends Comparable<?>>[] selectors) {
        // The caller's array is stored without a copy, so later changes to it alter the ordering.
        this.selectors = (Function1<T, Comparable<?>>[]) (Function1[]) selectors;
    }
}
