package com.google.android.gms.internal.common;

/**
 * Stand-in for a Play services internal collection base that no served version holds under this
 * name; the tree only extends it, so it has no members.
 */
public class O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2<E> {
}
