package com.cyroza.engine.utils.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A fixed pool of daemon threads named "<name>-<n>".
 */
public final class NamedThreadExecutor {
    private final ExecutorService executor;

    public NamedThreadExecutor(int threads, String name) {
        AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
