package com.talvotro.hercules.device;

import java.util.HashSet;
import java.util.Set;

/**
 * The plain threads ("Thread-N", not daemons) the app starts for its background work (new Thread(...),
 * ensureBackgroundThread). A test that starts such work waits for it at its end, so that none of it
 * runs on into the next test: its providers, its database, its main looper.
 */
public final class BackgroundThreads {
    private BackgroundThreads() {
    }

    /** The threads alive now: taken before the test starts any. */
    public static Set<Thread> alive() {
        return new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    /** Waits, at most 30 s, until no plain thread started since {@code before} (or by one of them) is alive. */
    public static void awaitSince(Set<Thread> before) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        boolean waited = true;
        while (waited && System.currentTimeMillis() < end) {
            waited = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(thread) && thread.isAlive() && !thread.isDaemon() && thread.getName().startsWith("Thread-")) {
                    thread.join(Math.max(1, end - System.currentTimeMillis()));
                    waited = true;
                }
            }
        }
    }
}
