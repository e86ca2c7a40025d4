package com.google.android.gms.internal.common;

/**
 * Stand-in for a Play services internal collection base that no served version holds under this
 * name; the tree only extends it, so it has no members.
 */
public class CollectionBase<E> {
}
