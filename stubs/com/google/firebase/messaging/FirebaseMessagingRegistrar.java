package com.google.firebase.messaging;

import components.AntiScanFragment;

/**
 * Stand-in for Firebase Messaging's component registrar (Firebase is an outside service, not
 * served here). Its factory would build the messaging component from the container; there is no
 * Firebase component runtime in this build, so it has nothing to build and answers null.
 */
public final class FirebaseMessagingRegistrar {
    public static Object do_(AntiScanFragment container) {
        return null;
    }
}
