package com.cyroza.engine.progress;

public interface ProgressCallback {
    /** Progress from 0 to 1. */
    void onProgress(float progress);
}
