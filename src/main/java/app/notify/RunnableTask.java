/*
 * A Runnable that shows or cancels the handler's test notification, so the refresh can run on any
 * executor.
 */
package app.notify;

public final class RunnableTask implements Runnable {
    public final NotificationHandler task;

    @Override // java.lang.Runnable
    public final void run() {
        this.task.showTestNotification();
    }

    public RunnableTask(NotificationHandler notificationHandler) {
        this.task = notificationHandler;
    }
}
