package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the measurement SDK's client (not served here) under its obfuscated name: calls
 * (if_) run one by one on its own thread, and new_ counts the ids it handed out. No measurement
 * service is bound here: a call that waits for an answer gets an empty one.
 */
public final class lllllIlliiillllillilillililililii_2 {
    public long new_;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void if_(Runnable call) {
        worker.execute(call);
    }

    /** A call to the measurement service; one that waits for an answer gets an empty bundle. */
    public abstract static class Call implements Runnable {
        final BundleAnswerReceiver answer;

        protected Call(Object answer) {
            this.answer = answer instanceof BundleAnswerReceiver ? (BundleAnswerReceiver) answer : null;
        }

        @Override
        public void run() {
            if (answer != null) {
                answer.send(new Bundle());
            }
        }
    }
}
