/*
 * Single-method callback that hands one result of type T back.
 */
package com.talvotro.hercules.files.core.utils;

public interface ValueCallback<T> {
    void onResult(T result);
}
