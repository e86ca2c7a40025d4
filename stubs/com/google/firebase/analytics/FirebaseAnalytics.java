/*
 * Stand-in for Firebase Analytics (not served here): it logs nothing, and there is no app
 * instance id, so that task fails.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import app.tasks2.Task;
import app.tasks2.TaskCompletionSource;

public final class FirebaseAnalytics {
    static FirebaseAnalytics instance;
    public String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void logEvent(String name, Bundle params) {
    }

    public Task<String> getAppInstanceId() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("Firebase Analytics is not available"));
        return source.task;
    }
}
