package com.google.android.datatransport.runtime.firebase.transport;

/**
 * Stand-in for the transport runtime's dropped-event record (not in the served transport-runtime
 * 3.0.0): only its reason type is named, and no reason is read.
 */
public final class LogEventDropped {
    public enum Reason {
    }
}
