package com.simplemobiletools.commons.asynctasks;

/**
 * Stand-in for a Simple Mobile Tools commons background task under its obfuscated name (the library
 * is not served): a task that reports its progress on a one-second tick. throw_ counts the
 * milliseconds run so far, while_ is the limit in seconds, native_ marks it timed out, and do_
 * stops it.
 */
public class TickingTask {
    /** Read by a merged runnable as the class's marker; no value of it is used. */
    public static int return_;
    public int throw_;
    public int while_;
    public boolean native_;
    public boolean stopped;

    /** One tick: a second more has run. */
    public void new_() {
        throw_ += 1000;
    }

    public static void do_(TickingTask task) {
        task.stopped = true;
    }
}
