package com.google.android.gms.cloudmessaging;

/**
 * Stand-in for Play services cloud messaging's request failure (not served): an exception with an
 * error code.
 */
public final class zzq extends Exception {

    public final int errorCode;

    public zzq(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
