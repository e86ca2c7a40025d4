/*
 * Creates two separate fixed pools of three threads each, so I/O tasks and other work queue
 * independently.
 */
package com.talvotro.hercules.files.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    /**
     * Left null by this class; nothing here assigns it.
     */
    public static AppExecutors instance;

    public final Executor ioExecutor;
    public final Executor workExecutor;

    public AppExecutors() {
        ExecutorService ioService = Executors.newFixedThreadPool(3);
        ExecutorService workService = Executors.newFixedThreadPool(3);
        new Handler(Looper.getMainLooper());
        this.ioExecutor = ioService;
        this.workExecutor = workService;
    }
}
