package com.drakeet.multitype;

/**
 * Lookups are keyed both by Class and by an int index.
 */
public interface oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 {

    <T> void for_(ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2<T> type);

    int if_(Class<?> clazz);

    <T> ooO0o0o0o0o0o000oo0oo0000oo0oo0oo0ooo0_2<T> getType(int index);

    boolean do_(Class<?> clazz);
}
