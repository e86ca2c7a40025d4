package com.cyroza.engine.scan.local.config.option;

/**
 * The options that decide what is checked before a scan starts.
 */
public final class ScanOptionCheck extends ScanOptions {
    public ScanOptionCheck(int bits) {
        super(bits);
    }
}
