/*
 * Runs each command later on the Android main thread by posting it to a main-Looper Handler, in
 * the order posted.
 */
package app.tasks2;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import android.os.Handler;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable command) {
        handler.post(command);
    }
}
