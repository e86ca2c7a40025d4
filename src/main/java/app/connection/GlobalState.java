/*
 * Process-wide static state: a counter, a lock object and an initialized flag.
 */
package app.connection;

import javax.annotation.concurrent.GuardedBy;

public final class GlobalState {
    public static int activeCount;
    public static final Object lock = new Object();

    @GuardedBy("sLock")
    public static boolean initialized;
}
