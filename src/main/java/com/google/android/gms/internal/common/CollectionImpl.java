package com.google.android.gms.internal.common;

/**
 * Declares no members, so it behaves exactly like its generic parent.
 */
public final class CollectionImpl<E> extends CollectionBase<E> {
}
