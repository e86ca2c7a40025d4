package com.cyroza.engine.update2;

/**
 * The outcome of an update check: a code (0 checked, negative failed) and which parts have a
 * newer version.
 */
public final class UpdateResult {
    public final int code;
    public final boolean engineUpdate;
    public final boolean sigLibUpdate;

    public UpdateResult(int code, boolean engineUpdate, boolean sigLibUpdate) {
        this.code = code;
        this.engineUpdate = engineUpdate;
        this.sigLibUpdate = sigLibUpdate;
    }
}
