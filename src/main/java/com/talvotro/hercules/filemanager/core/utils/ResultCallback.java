/*
 * Callback through which a task hands back one result of type T.
 */
package com.talvotro.hercules.filemanager.core.utils;

public interface ResultCallback <T> {
    void deliver(T value);
}
