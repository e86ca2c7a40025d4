package com.google.android.gms.internal.common;

import java.util.Iterator;

/**
 * Stand-in for a Play services internal read-only iterator base that no served version holds under
 * this name; the tree only extends it, so it declares nothing beyond Iterator.
 */
public abstract class IteratorBase<E> implements Iterator<E> {
}
