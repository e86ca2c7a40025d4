/* Stand-in for Firebase Crashlytics (not served here): it reports nothing. */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public String userId;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
