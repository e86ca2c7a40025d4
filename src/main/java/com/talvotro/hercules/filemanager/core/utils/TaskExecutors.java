/*
 * Holds two separate fixed pools of three threads each, so long work queued on one pool cannot
 * block tasks sent to the other.
 */
package com.talvotro.hercules.filemanager.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    /**
     * Shared slot that the constructor never sets; it stays null until other code assigns an
     * instance.
     */
    public static TaskExecutors sharedInstance;

    public final Executor primaryExecutor;

    public final Executor secondaryExecutor;

    public TaskExecutors(){
        ExecutorService executor = Executors.newFixedThreadPool(3);
        ExecutorService executor2 = Executors.newFixedThreadPool(3);
        Handler handler = new Handler(Looper.getMainLooper());
        this.primaryExecutor = executor;
        this.secondaryExecutor = executor2;
    }
}
