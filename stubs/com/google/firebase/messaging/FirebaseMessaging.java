/*
 * Stand-in for Firebase Cloud Messaging (not served here): no token is issued, so the token task
 * fails, and topics are only remembered.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import app.tasks2.Task;
import app.tasks2.TaskCompletionSource;

public final class FirebaseMessaging {
    static final FirebaseMessaging instance = new FirebaseMessaging();
    /** The token store. */
    public static final TokenStore super_ = new TokenStore();
    public boolean autoInitEnabled;
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        this.autoInitEnabled = enabled;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
        return source.task;
    }

    /** The blocking token fetch behind getToken: no token is issued. */
    public String do_() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.task;
    }
}
