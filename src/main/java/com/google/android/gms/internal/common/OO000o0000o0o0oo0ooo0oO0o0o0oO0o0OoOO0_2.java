package com.google.android.gms.internal.common;

/**
 * Declares no members, so it behaves exactly like its generic parent.
 */
public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2<E> extends CollectionBase<E> {
}
