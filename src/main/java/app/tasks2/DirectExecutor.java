package app.tasks2;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs work inline, so any exception reaches the caller of execute.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
    //Этот исполнитель используется, когда вызывающий поток хочет, чтобы задача выполнялась синхронно
}
