/*
 * Stand-in for the Adjust SDK (not served here). It attributes nothing: there is no attribution
 * and the listener is never called.
 */
package com.adjust.sdk;

public final class Adjust {
    public static void onCreate(AdjustConfig config) {
    }

    public static AdjustAttribution getAttribution() {
        return null;
    }
}
