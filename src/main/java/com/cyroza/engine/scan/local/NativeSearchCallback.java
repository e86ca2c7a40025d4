/*
 * Receives each path found by the native search and passes it to the ScanRequestCallback; a false
 * reply calls the inherited stop() so the search ends early.
 */
package com.cyroza.engine.scan.local;

import com.cyroza.engine.scan.stop.ScanStopChecker;

/**
 * 本地库搜索回调对象
 */
final class NativeSearchCallback extends SearchListener
{

    private final NativeSearcher owner;
    private final ScanStopChecker stopChecker;
    private final ScanRequestCallback callback;

    public NativeSearchCallback(NativeSearcher owner, ScanRequestCallback callback)
    {
        this.owner = owner;
        this.stopChecker = null;
        this.callback = callback;
    }

    @Override
    public final void onSearch(String path)
    {
        if (stopChecker != null && stopChecker.isStopped())
        {
            return;
        }
        if (!callback.scanPath(path))
        {
            stop();
        }
    }
}
