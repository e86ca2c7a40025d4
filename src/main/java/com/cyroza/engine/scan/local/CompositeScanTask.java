/*
 * Runs child scan tasks one after another on the calling thread, wrapping the caller's callback so
 * that it sees one begin, a combined progress and one finish carrying the sum of all child
 * progress reports.
 */
package com.cyroza.engine.scan.local;

import java.util.List;

/**
 * 依次执行多个扫描任务，并汇总进度。
 */
public final class CompositeScanTask implements ScanTask
{

    private final List tasks;

    public CompositeScanTask(List tasks)
    {
        this.tasks = tasks;
    }

    @Override
    public final void setCancelled(boolean cancel)
    {
        if (tasks == null)
        {
            return;
        }
        for (ScanTask request : (List<ScanTask>) tasks)
        {
            if (request != null)
            {
                request.setCancelled(cancel);
            }
        }
    }

    @Override
    public final void run(ScanCallback callback)
    {
        callback.begin();
        if (tasks == null || tasks.isEmpty())
        {
            callback.progress(0);
            callback.finish(0);
            return;
        }
        int length = tasks.size();
        int total = 0;
        // A one-element array so every ChildProgressCallback adds to the same count.
        final int[] current = {total};
        int index = 0;
        for (ScanTask request : (List<ScanTask>) tasks)
        {
            // index is 1-based and also counts null entries, so it equals length at the list's
            // final position.
            ++index;
            if (request != null)
            {
                request.run(new ChildProgressCallback(this, callback, current, index, length));
            }
        }
        callback.finish(current[0]);
    }
}
