package com.cyroza.engine.scan.local;


/**
 * 扫描任务回调。
 */
public interface ScanCallback
{

    /**
     * 开始任务。
     */
    void begin();

    /**
     * 扫描进度。
     *
     * @param total 扫描进度
     */
    void progress(int total);

    /**
     * 扫描结果。
     *
     * @param request 每个文件的扫描请求
     * @return true：继续执行；false：通知扫描任务终止。
     */
    boolean onResult(com.cyroza.engine.scan.ScanTask request);

    /**
     * 结束任务。
     *
     * @param total 最终进度
     */
    void finish(int total);
}
