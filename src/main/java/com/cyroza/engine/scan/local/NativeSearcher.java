/*
 * Runs a native file search and keeps the current search listener in a volatile field, so stop(),
 * which is not synchronized, can reach it from another thread while the synchronized search() is
 * still running.
 */
package com.cyroza.engine.scan.local;

import com.cyroza.engine.security.NativeStopHandle;
import com.cyroza.engine.security.NativeUtils;

/**
 * 提供本地文件搜索功能。
 */
final class NativeSearcher
{

    private volatile NativeStopHandle searcher;

    /**
     * 开始搜索。
     *
     * @param files    要搜索的文件列表
     * @param callback 回调接口客户端
     */
    public synchronized void search(String[] files, ScanRequestCallback callback)
    {
        callback.begin();
        searcher = new NativeSearchCallback(this, callback);
        int total = NativeUtils.searchFile(files, searcher);
        // Progress is skipped when the search was stopped, but finish always receives the count.
        if (!searcher.isStop())
        {
            callback.progress(total);
        }
        callback.finish(total);
    }

    /**
     * 停止扫描。
     */
    public void stop()
    {
        NativeStopHandle handle = searcher;
        if (handle != null)
        {
            handle.stop();
        }
    }
}
