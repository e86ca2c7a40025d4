/*
 * Runs device-setting changes one at a time on a single low-priority background thread and reports
 * each outcome through LiveData. execute wraps each piece of work so that when it ends, normally
 * or by exception, runNext passes the next queued item to the executor. taskQueue and currentTask
 * are the shared state, and they are touched only inside the two synchronized methods.
 * OptimizeWorker.runTask applies the change for the task's type, posts a (type, message id) pair,
 * then pads the step out to delayMillis.
 */
package com.talvotro.hercules.battery;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Pair;

import com.soltavex.cleaner.sagitta.R;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class OptimizeExecutor {
    /**
     * Shared by every OptimizeThread so each thread gets a distinct name suffix: 0, 1, 2 and so
     * on.
     */
    public static AtomicInteger threadCounter = new AtomicInteger();
    /**
     * There are no core threads, at most one thread and an unbounded queue, so a thread starts
     * only when work arrives and none is alive. The one-thread cap is what makes the next step
     * wait for the current one.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1,
            0L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            OptimizeThreadFactory.instance
    );
    /**
     * ArrayDeque is not thread-safe; the shown code reads and writes it only inside the
     * synchronized runNext and execute.
     */
    public final ArrayDeque<Runnable> taskQueue = new ArrayDeque<>();

    /**
     * Stays non-null while a step is handed off or running, and becomes null once runNext finds
     * the queue empty. execute relies on null to know the chain is idle.
     */
    public Runnable currentTask;


    public static final class OptimizeThreadFactory implements ThreadFactory {
        public static OptimizeThreadFactory instance = new OptimizeThreadFactory();

        @Override
        public Thread newThread(Runnable r) {
            return new OptimizeThread(r);
        }
    }

    public static final class OptimizeThread extends Thread {
        public OptimizeThread(Runnable target) {
            super(target, "OptimizeThread-" + threadCounter.getAndIncrement());
        }

        @Override
        public void run() {
            // The one-argument setThreadPriority affects the calling thread, so it must run here
            // on the new thread before the pool's worker loop starts.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }

    /**
     * Hands only the head of taskQueue to the executor. currentTask becomes null once the queue is
     * empty. Each queued step calls runNext again when it finishes.
     */
    public synchronized void runNext() {
        currentTask = taskQueue.poll();
        if (currentTask != null) {
            executor.execute(currentTask);
        }
    }

    /**
     * Queues the step; steps run one after another in the order they were given.
     */
    public void execute(OptimizeTask task) {
        final OptimizeWorker<Pair<Integer, Integer>> worker = new OptimizeWorker<>();
        worker.task = task;
        execute(worker::runTask);
    }

    /**
     * Queues any work behind the steps already given.
     */
    public synchronized void execute(final Runnable work) {
        // The finally block keeps the chain moving when work throws. runNext is called while the
        // pool thread is still busy, so the next step waits in the executor queue until this one
        // returns.
        taskQueue.offer(() -> {
            try {
                work.run();
            } finally {
                runNext();
            }
        });
        // Starts the chain only when nothing is running; otherwise the step waits its turn.
        if (currentTask == null) {
            runNext();
        }
    }

    public interface Task<T> {
    }

    public static final class OptimizeWorker<T> {
        public Task<T> task;

        public void runTask() {
            long t = SystemClock.elapsedRealtime();

            int r = 0;
            // Only OptimizeTask is supported; any other Task fails this cast with
            // ClassCastException.
            OptimizeTask optimizeTask = (OptimizeTask) task;

            switch (optimizeTask.type) {
                case 1: {
                    Context c = optimizeTask.context;
                    try {
                        // Writes can throw, for instance without permission to change system
                        // settings. Failures are swallowed, and the message id is still set.
                        Settings.System.putInt(c.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
                        c.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED), null);
                    } catch (Exception ignored) {
                    }
                    r = R.string.msg_opt_touch_feedback;
                }
                break;
                case 3: {
                    Context c = optimizeTask.context;
                    int time = 0;
                    try {
                        time = Settings.System.getInt(c.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                    // If the read failed, time stays 0 and nothing is written. Example: 60000 ms
                    // is cut to 30000, while 15000 ms is left alone.
                    if (time > 30000) {
                        try {
                            Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
                            c.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_OFF_TIMEOUT), null);
                        } catch (Exception ignored) {
                        }
                    }
                    r = R.string.msg_opt_screen_off_timeout;
                }
                break;
                case 4: {
                    Context c = optimizeTask.context;
                    try {
                        Settings.System.putInt(c.getContentResolver(), Settings.System.SOUND_EFFECTS_ENABLED, 0);
                        c.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.SOUND_EFFECTS_ENABLED), null);
                    } catch (Exception ignored) {
                    }
                    r = R.string.msg_opt_sound_effects;
                }
                break;
                case 5: {
                    Context c = optimizeTask.context;
                    // A value of -1 marks a failed read, so the cap below is not applied.
                    int brightness = -1;
                    try {
                        brightness = Settings.System.getInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: 200 is lowered to 85, and 60 is left as it is. Automatic mode is
                    // switched to manual first.
                    if (brightness > 85) {
                        try {
                            try {
                                if (Settings.System.getInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                                    Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Settings.System.putInt(c.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 85);
                            c.getContentResolver().notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    r = R.string.msg_opt_screen_brightness;
                }
                break;
                case 2:
                    try {
                        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
                        if (bt != null && bt.isEnabled()) {
                            bt.disable();
                        }
                    } catch (Exception ignored) {
                    }
                    r = R.string.msg_opt_bluetooth;
                    break;
                case 6:
                    break;
                default:
                    break;
            }

            // Type 6 and unknown types leave r at 0 and get the generic message.
            if (r == 0) {
                r = R.string.smart_clean_result_wait_desc;
            }
            Pair<Integer, Integer> pair = new Pair<>(optimizeTask.type, r);
            // postValue is used because this runs on the pool thread; observers receive the pair
            // on the main thread.
            optimizeTask.result.postValue(pair);
            // Let each step take at least delayMillis in total
            OptimizeTask task = (OptimizeTask) this.task;
            if (task.delayMillis > 0) {
                // Example: with delayMillis 800 and a step that took 120 ms, the thread sleeps 680
                // ms. Gaps of 5 ms or less are not slept.
                long d = task.delayMillis - (SystemClock.elapsedRealtime() - t);
                if (d > 5) {
                    try {
                        TimeUnit.MILLISECONDS.sleep(d);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            Objects.requireNonNull((OptimizeTask) this.task);
        }
    }
}
