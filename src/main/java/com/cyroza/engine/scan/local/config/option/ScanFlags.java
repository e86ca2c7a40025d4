package com.cyroza.engine.scan.local.config.option;

/**
 * Which hashes a cloud scan sends: 8 the file hash, 0x10 the signing-block hash, 0x20 the
 * signing-key hash.
 */
public final class ScanFlags {
    private final int flags;

    public ScanFlags(int flags) {
        this.flags = flags;
    }

    public boolean isEsbcEnabled() {
        return (flags & 8) != 0;
    }

    public boolean isFshEnabled() {
        return (flags & 0x10) != 0;
    }

    public boolean isSkshEnabled() {
        return (flags & 0x20) != 0;
    }

    public int getFlags() {
        return flags;
    }
}
