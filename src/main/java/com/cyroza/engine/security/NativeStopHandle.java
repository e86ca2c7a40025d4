package com.cyroza.engine.security;

/**
 * Lets a running file search be stopped.
 */
public interface NativeStopHandle {
    void stop();

    boolean isStop();
}
