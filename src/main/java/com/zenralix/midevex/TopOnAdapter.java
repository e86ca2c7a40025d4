package com.zenralix.midevex;

/** The TopOn SDK version this engine's adapter is built for. */
public final class TopOnAdapter {
    private TopOnAdapter() {
    }

    public static String getVersion() {
        return "5.9.98";
    }
}
