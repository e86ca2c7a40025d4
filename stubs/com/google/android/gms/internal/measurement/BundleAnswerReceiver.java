package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the measurement SDK's answer receiver (not served here) under its obfuscated name:
 * a caller waits a bounded time (awaitBundle, awaitString) for the bundle that a call sends back;
 * the value sits under the key "r".
 */
public final class BundleAnswerReceiver {
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile Bundle answer;

    public void send(Bundle bundle) {
        answer = bundle;
        answered.countDown();
    }

    /** The answer, or null when none came within timeoutMillis. */
    public Bundle awaitBundle(long timeoutMillis) {
        try {
            answered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }

    /** The answer's string value, or null. */
    public String awaitString(long timeoutMillis) {
        return (String) valueOfType(awaitBundle(timeoutMillis), String.class);
    }

    /** The bundle's value if it is of the given type, else null. */
    public static Object valueOfType(Bundle bundle, Class<?> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
