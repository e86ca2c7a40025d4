package thread;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A {@link java.util.concurrent.ThreadFactory} which names the threads it creates according to the
 * specified {@code String}.
 */
public final class DialogDismissListener implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public DialogDismissListener(@NonNull String threadName) {
        this.threadName = threadName;
    }


    @NonNull
    @Override
    public final Thread newThread(@NonNull Runnable r) {
        // Every task is wrapped so it runs at default priority on this thread.
        Thread thread = this.defaultFactory.newThread(new AntiScanFragment(r));
        // All threads from this factory get the same name, without any numbering.
        thread.setName(threadName);
        return thread;
    }

}
