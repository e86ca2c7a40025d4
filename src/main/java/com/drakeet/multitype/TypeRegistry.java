package com.drakeet.multitype;

/**
 * Lookups are keyed both by Class and by an int index.
 */
public interface TypeRegistry {

    <T> void for_(Type<T> type);

    int if_(Class<?> clazz);

    <T> Type<T> getType(int index);

    boolean do_(Class<?> clazz);
}
