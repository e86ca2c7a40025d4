package com.simplemobiletools.commons.asynctasks;

/**
 * Stand-in for a Simple Mobile Tools commons background task under its obfuscated name (the library
 * is not served): a task that reports its progress on a one-second tick. elapsedMillis counts
 * the milliseconds run so far, limitSeconds is the limit in seconds, timedOut marks it timed out,
 * and stop stops it.
 */
public class TickingTask {
    /** Read by a merged runnable as the class's marker; no value of it is used. */
    public static int return_;
    public int elapsedMillis;
    public int limitSeconds;
    public boolean timedOut;
    public boolean stopped;

    /** One tick: a second more has run. */
    public void tick() {
        elapsedMillis += 1000;
    }

    public static void stop(TickingTask task) {
        task.stopped = true;
    }
}
