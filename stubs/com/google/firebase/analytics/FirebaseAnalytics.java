/*
 * Stand-in for Firebase Analytics (not served here): it logs nothing; the app instance id is made
 * on the device at its first request and kept in the app's preferences. It holds no measurement
 * client (do_ stays null).
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.UUID;

import com.google.android.gms.internal.measurement.lllllIlliiillllillilillililililii_2;

import app.tasks2.Task;
import app.tasks2.TaskCompletionSource;

public final class FirebaseAnalytics {
    static FirebaseAnalytics instance;
    public String userId;
    public lllllIlliiillllillilillililililii_2 do_;
    Context context;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void logEvent(String name, Bundle params) {
    }

    public Task<String> getAppInstanceId() {
        SharedPreferences store = context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE);
        String id = store.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("app_instance_id", id).apply();
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(id);
        return source.task;
    }
}
