package com.cyroza.engine.scan.local;

import com.cyroza.engine.security.NativeStopHandle;

/**
 * Hears of each file a search finds, and can stop the search.
 */
public abstract class SearchListener implements NativeStopHandle {
    private volatile boolean stopped;

    public abstract void onSearch(String path);

    @Override
    public void stop() {
        stopped = true;
    }

    @Override
    public boolean isStop() {
        return stopped;
    }
}
