package com.talvotro.hercules.notification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import app.alnelin.ui.ResidentNotificationHelper;

/**
 * Foreground service that keeps the resident notification (id 1086) posted; its buttons open the
 * functions. Each start also posts the next recall notification (RecallNotificationHelper).
 */
public final class AlneLinNotificationFGService extends Service {

    public static void start(Context context, boolean fromPush) {
        Intent intent = new Intent(context, AlneLinNotificationFGService.class);
        intent.putExtra("key_from_push", fromPush);
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(1086, ResidentNotificationHelper.buildResidentNotification(this));
        RecallNotificationHelper.postNext(this);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
