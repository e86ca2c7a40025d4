package io.reactivex.internal.util;

import io.reactivex.functions.Predicate;

/**
 * Holds an initial buffer of 5 slots and the current buffer.
 *
 * @param <T> the buffered element type
 */
public final class ArrayBufferHolder<T> {
    /** The initial buffer. */
    public final Object[] do_;

    /** The current buffer, initially the same array as the initial one. */
    public Object[] if_;
    public int for_;

    /**
     * Create a buffer with 5 capacity.
     */
    public ArrayBufferHolder() {
        this.do_ = new Object[5];
        // Both fields start as the same 5-slot array, so writes through either one reach the same
        // slots until if_ is replaced.
        this.if_ = do_;
    }

    /**
     * A predicate over elements.
     *
     * @param <T> the element type
     */
    public interface ElementPredicate<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }

}
