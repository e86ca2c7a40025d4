/*
 * Lazily builds a shared I/O ThreadPoolExecutor on the first executeIo call and then hands every
 * task to it. NamedThreadFactory gives each pool thread a numbered name. The class is a static
 * holder only, so instances cannot be created.
 */
package app.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池封装
 */
public final class ThreadPools {

    public ThreadPools() {
        // Creating an instance always fails.
        throw new UnsupportedOperationException();
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps to the range 2 to 4, for example 8 cores gives min(7, 4) = 4 and 2 cores gives max(2,
     * 1) = 2.
     */
    private static final int CPU_SAFE_COUNT = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    public static volatile ThreadPoolExecutor ioPool;
    public static volatile ThreadPoolExecutor cachePool;

    public static void executeIo(Runnable runnable) {
        // Double-checked locking relies on the volatile field, so only one pool is ever built and
        // other threads see it fully constructed.
        if (ioPool == null) {
            synchronized (ThreadPools.class) {
                if (ioPool == null) {
                    // With an unbounded queue, the executor queues extra tasks behind the single
                    // core thread rather than adding threads toward 15.
                    ioPool = new ThreadPoolExecutor(
                            1, 15,
                            0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>(),
                            new NamedThreadFactory("io-pool")
                    );
                }
            }
        }
        ioPool.execute(runnable);
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final String namePrefix;
        public final AtomicInteger counter;

        public NamedThreadFactory(String prefix) {
            namePrefix = prefix;
            counter = new AtomicInteger(1);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // getAndIncrement keeps suffixes unique across concurrent calls, giving names such as
            // io-pool#1 and then io-pool#2.
            return new Thread(runnable, namePrefix + "#" + counter.getAndIncrement());
        }
    }

}
