package com.zenralix.midevex;

/** The TradPlus SDK version this engine's adapter is built for. */
public final class TradPlusAdapter {
    private TradPlusAdapter() {
    }

    public static String getVersion() {
        return "9.0.0.1";
    }
}
