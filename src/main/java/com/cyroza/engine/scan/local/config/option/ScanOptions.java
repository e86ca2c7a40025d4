package com.cyroza.engine.scan.local.config.option;

/**
 * A set of numbered scan options, one bit each.
 */
public class ScanOptions {
    private final int bits;

    public ScanOptions(int bits) {
        this.bits = bits;
    }

    public boolean isEnabled(int option) {
        return ((bits >> option) & 1) != 0;
    }
}
