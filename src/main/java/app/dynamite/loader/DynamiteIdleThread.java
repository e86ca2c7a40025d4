/*
 * Thread named GmsDynamite that drops itself to priority 19, the lowest Android thread priority,
 * then blocks on its own monitor until interrupted.
 */
package app.dynamite.loader;

import android.os.Process;

public final class DynamiteIdleThread extends Thread {

    public DynamiteIdleThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    // A notify only wakes the thread to loop back into wait, so interruption is
                    // the only way run returns.
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
