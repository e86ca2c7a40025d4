package com.cyroza.engine.scan.local;

import java.io.File;
import java.io.FileFilter;

/**
 * 定义扫描过滤文件的规则。
 */
public abstract class FileScanFilter implements FileFilter
{

    /**
     * 是否扫描文件。
     *
     * @return true: 是；false：否。
     */
    public abstract boolean shouldInclude();

    /**
     * 目录总是接受，其他文件由 {@link #shouldInclude()} 决定。
     *
     * @param file 要扫描的文件
     * @return true: 是；false：否。
     */
    @Override
    public boolean accept(File file)
    {
        // Directories always pass so the walk can go into them. shouldInclude takes no file, so
        // every other file gets the same answer.
        return file.isDirectory() || shouldInclude();
    }
}
