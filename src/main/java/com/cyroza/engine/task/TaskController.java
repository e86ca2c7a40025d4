package com.cyroza.engine.task;

import com.cyroza.engine.config.AvlEnvironment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The cancel switch of the update task that runs for an environment.
 */
public final class TaskController {
    private static final Map<AvlEnvironment, TaskController> CONTROLLERS = new WeakHashMap<>();
    private volatile boolean cancelled;

    /** The controller of the environment, made on first use. */
    public static synchronized TaskController forEnvironment(AvlEnvironment environment) {
        TaskController controller = CONTROLLERS.get(environment);
        if (controller == null) {
            controller = new TaskController();
            CONTROLLERS.put(environment, controller);
        }
        return controller;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Whether cancel was called since the last reset; reset starts a new task. */
    public boolean isCancelled() {
        return cancelled;
    }

    public void reset() {
        cancelled = false;
    }
}
