/*
 * Scans the given paths by handing them to a NativeSearcher, which reports each found path as a
 * task carrying a limit of 2.
 */
package com.cyroza.engine.scan.local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通过本地库搜索给定路径的文件。
 */
public final class NativePackageScanTask implements ScanTask
{

    private final String[] packageNames;
    private final int threshold;
    private final NativeSearcher searcher;

    public NativePackageScanTask(List packageNames)
    {
        if (packageNames != null)
        {
            // Null entries are dropped from a copy, and a list left empty becomes a null array, so
            // ["a", null] gives {"a"} and [null] gives null.
            ArrayList list = new ArrayList(packageNames);
            list.removeAll(Collections.singleton(null));
            int sz = list.size();
            this.packageNames = sz == 0 ? null : (String[]) list.toArray(new String[sz]);
        }
        else
        {
            this.packageNames = null;
        }
        this.threshold = 2;
        this.searcher = new NativeSearcher();
    }

    @Override
    public final void setCancelled(boolean cancel)
    {
        // Cancelling only stops the running search; passing false has no effect.
        if (cancel)
        {
            searcher.stop();
        }
    }

    @Override
    public final void run(ScanCallback callback)
    {
        searcher.search(packageNames, new ScanRequestCallback(threshold, callback));
    }
}
