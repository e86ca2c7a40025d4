package com.drakeet.multitype;

/**
 * Lookups are keyed both by Class and by an int index.
 */
public interface oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 {

    <T> void for_(Type<T> type);

    int if_(Class<?> clazz);

    <T> Type<T> getType(int index);

    boolean do_(Class<?> clazz);
}
