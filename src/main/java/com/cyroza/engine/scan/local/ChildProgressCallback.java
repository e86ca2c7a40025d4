/*
 * Adapts a child scan's callbacks for CompositeScanTask: results pass straight through, begin and
 * finish are dropped so the parent reports them once, and progress values from all children add
 * into one shared counter.
 */
package com.cyroza.engine.scan.local;


/**
 * 子进度计算回调。
 */
final class ChildProgressCallback implements ScanCallback
{

    private final CompositeScanTask parent;
    private final ScanCallback delegate;
    private final int[] current;
    private final int index;
    private final int length;

    public ChildProgressCallback(CompositeScanTask parent, ScanCallback delegate, int[] total, int index,
                                 int length)
    {
        this.parent = parent;
        this.delegate = delegate;
        current = total;
        this.index = index;
        this.length = length;
    }

    @Override
    public final void begin()
    {

    }

    @Override
    public final void progress(int total)
    {
        current[0] += total;
        // Only the child at the last position forwards the running sum; with children reporting 4,
        // 2 and 5, the delegate sees 11 when the third one reports.
        if (index == length)
        {
            delegate.progress(current[0]);
        }
    }

    @Override
    public final boolean onResult(com.cyroza.engine.scan.ScanTask request)
    {
        return delegate.onResult(request);
    }

    @Override
    public final void finish(int total)
    {

    }
}
