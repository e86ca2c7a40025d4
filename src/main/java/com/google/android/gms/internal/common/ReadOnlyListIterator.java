package com.google.android.gms.internal.common;

import java.util.ListIterator;

/**
 * A read-only list iterator: add and set always throw, and subclasses cannot override them because
 * they are final.
 */
public abstract class ReadOnlyListIterator<E> extends IteratorBase<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
