package com.cyroza.engine.scan.local;

/**
 * 请求扫描文件的中间逻辑。
 * 功能：产生要扫描的文件，通过回调交给调用方。
 */
public interface ScanTask
{

    /**
     * 设置中断执行。
     *
     * @param cancelled true: 是否中断执行。
     */
    void setCancelled(boolean cancelled);

    /**
     * 执行请求。
     *
     * @param observer 任务执行回调
     */
    void run(ScanCallback observer);
}
