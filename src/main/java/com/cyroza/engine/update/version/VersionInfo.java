package com.cyroza.engine.update.version;

/**
 * A version record that can also be thrown to report it.
 */
public abstract class VersionInfo extends Exception {
    protected String version;

    public VersionInfo(String message) {
        super(message);
    }

    public VersionInfo(Throwable cause) {
        super(cause);
    }

    public abstract String getVersion();
}
