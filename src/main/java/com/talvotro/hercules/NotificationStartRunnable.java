/*
 * Calls AlneLinNotificationFGService.start with the application instance and false, through one
 * shared, stateless Runnable instance.
 */
package com.talvotro.hercules;

import com.talvotro.hercules.notification.AlneLinNotificationFGService;

public final class NotificationStartRunnable implements Runnable {
    public static final NotificationStartRunnable INSTANCE = new NotificationStartRunnable();

    @Override
    public final void run() {
        AlneLinNotificationFGService.start(MApp.getInstance(), false);
    }
}
