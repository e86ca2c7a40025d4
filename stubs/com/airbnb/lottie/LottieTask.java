package com.airbnb.lottie;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Replacement for Lottie's LottieTask (lottie 4.2.2 is served, but the app's merged runnable
 * androidx.core.widget.OO000o…_2, kind 1, a copy of this class's result delivery, reads the result
 * and the two listener sets as the fields new_, do_ and if_, which the served class keeps
 * private). Same API as 4.2.2: runs the callable on the executor (or at once) and hands the
 * result to the listeners on the main thread; a listener added after the result gets it at once.
 */
public class LottieTask<T> {
    public static Executor EXECUTOR = Executors.newCachedThreadPool();

    public final Set<LottieListener<T>> do_ = new LinkedHashSet<>(1);
    public final Set<LottieListener<Throwable>> if_ = new LinkedHashSet<>(1);
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public volatile LottieResult<T> new_ = null;

    public LottieTask(Callable<LottieResult<T>> runnable) {
        this(runnable, false);
    }

    LottieTask(Callable<LottieResult<T>> runnable, boolean runNow) {
        if (runNow) {
            try {
                setResult(runnable.call());
            } catch (Throwable e) {
                setResult(new LottieResult<>(e));
            }
            return;
        }
        EXECUTOR.execute(new FutureTask<LottieResult<T>>(runnable) {
            @Override
            protected void done() {
                if (isCancelled()) {
                    return;
                }
                try {
                    setResult(get());
                } catch (InterruptedException | ExecutionException e) {
                    setResult(new LottieResult<>(e));
                }
            }
        });
    }

    private void setResult(@Nullable LottieResult<T> result) {
        if (new_ != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        new_ = result;
        handler.post(this::notifyListeners);
    }

    /** On the main thread: the value to the listeners, or else the failure to the failure listeners. */
    private void notifyListeners() {
        LottieResult<T> result = new_;
        if (result == null) {
            return;
        }
        if (result.getValue() != null) {
            T value = result.getValue();
            for (LottieListener<T> listener : snapshot(do_)) {
                listener.onResult(value);
            }
            return;
        }
        Throwable exception = result.getException();
        List<LottieListener<Throwable>> failureListeners = snapshot(if_);
        if (failureListeners.isEmpty()) {
            Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", exception);
            return;
        }
        for (LottieListener<Throwable> listener : failureListeners) {
            listener.onResult(exception);
        }
    }

    /** A copy taken under the lock, so a listener may add or remove listeners while it runs. */
    private synchronized <L> List<L> snapshot(Set<L> listeners) {
        return new ArrayList<>(listeners);
    }

    public synchronized LottieTask<T> addListener(LottieListener<T> listener) {
        LottieResult<T> result = new_;
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        do_.add(listener);
        return this;
    }

    public synchronized LottieTask<T> removeListener(LottieListener<T> listener) {
        do_.remove(listener);
        return this;
    }

    public synchronized LottieTask<T> addFailureListener(LottieListener<Throwable> listener) {
        LottieResult<T> result = new_;
        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }
        if_.add(listener);
        return this;
    }

    public synchronized LottieTask<T> removeFailureListener(LottieListener<Throwable> listener) {
        if_.remove(listener);
        return this;
    }
}
