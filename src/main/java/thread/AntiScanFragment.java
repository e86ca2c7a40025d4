package thread;

/**
 * Runs the wrapped task at the default thread priority.
 */
public final class AntiScanFragment implements Runnable {

    public final Runnable task;

    public AntiScanFragment(Runnable task) {
        super();
        this.task = task;
    }

    @Override
    public final void run() {
        // Runs on the worker thread itself, because setThreadPriority changes only the calling
        // thread.
        android.os.Process.setThreadPriority(0);
        task.run();
    }
}
