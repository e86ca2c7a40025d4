package com.cyroza.engine.scan.local;


/**
 * 请求后回调。
 */
final class ScanRequestCallback implements ScanCallback
{

    private final int limit;
    private final ScanCallback delegate;

    public ScanRequestCallback(int limit, ScanCallback delegate)
    {
        this.delegate = delegate;
        this.limit = limit;
    }

    /**
     * 扫描路径。
     *
     * @param path 要扫描的路径
     * @return true：继续执行；false：通知底层操作中断。
     */
    public final boolean scanPath(String path)
    {
        // Wraps each found path in a new com.cyroza.engine.scan.ScanTask and passes it to the delegate. The delegate's
        // reply decides whether the native search goes on.
        com.cyroza.engine.scan.ScanTask request = new com.cyroza.engine.scan.ScanTask();
        request.metaInfo.path = path;
        // Only a positive limit is copied. Zero or a negative value leaves the item's own limit as
        // it is.
        if (limit > 0)
        {
            request.metaInfo.limit = limit;
        }
        return onResult(request);
    }

    @Override
    public final void begin()
    {
        delegate.begin();
    }

    @Override
    public final void progress(int total)
    {
        delegate.progress(total);
    }

    @Override
    public final boolean onResult(com.cyroza.engine.scan.ScanTask request)
    {
        return delegate.onResult(request);
    }

    @Override
    public final void finish(int total)
    {
        delegate.finish(total);
    }
}
