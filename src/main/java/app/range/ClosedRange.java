package app.range;

/**
 * Range bounded by a comparable start and an inclusive end value.
 */
public interface ClosedRange<T extends Comparable<? super T>> {
    T getEndInclusive();

    T getStart();
}
