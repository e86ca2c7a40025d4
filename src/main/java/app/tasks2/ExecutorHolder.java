package app.tasks2;

import androidx.annotation.NonNull;

public final class ExecutorHolder {
    @NonNull
    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();

    //Для запуска заданий
    public static final DirectExecutor directExecutor = new DirectExecutor();
    /* DirectExecutor выполняет задание сразу в вызывающем потоке */
}
