package com.cyroza.engine.api;

/**
 * A failed init step: 1002 engine load, 1003 preconditions, 1004 licence, 1005 module check.
 */
public class SdkInitException extends Exception {
    public SdkInitException(String message) {
        super(message);
    }

    public SdkInitException(int code) {
        super("sdk init failed, code " + code);
    }
}
