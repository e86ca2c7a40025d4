/*
 * Stand-in for Firebase Cloud Messaging's service base (Firebase can't be had here): no message
 * or token ever arrives from a server; the subclass's callbacks run only when called.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
