/*
 * Worker thread that runs queued Runnables in order and then ends. A task that throws has its
 * stack trace printed, and the queue goes on with the next task.
 */
package app.rtb;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class TaskQueueThread extends Thread {
    public final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public abstract void onDrained();

    public TaskQueueThread(String name) {
        setName(name);
    }

    @Override
    public final void run() {
        try {
            // Blocking for the first task lets the thread be started before anything is offered
            // without ending straight away.
            tasks.take().run();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // After the first task, tasks are polled without waiting, and onDrained runs once the
        // queue is found empty.
        while (true) {
            Runnable task = tasks.poll();
            if (task != null) {
                try {
                    task.run();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                onDrained();
                return;
            }
        }
    }
}
