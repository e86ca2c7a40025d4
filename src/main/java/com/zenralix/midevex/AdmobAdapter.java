package com.zenralix.midevex;

/** The AdMob SDK version this engine's adapter is built for. */
public final class AdmobAdapter {
    private AdmobAdapter() {
    }

    public static String getVersion() {
        return "21.4.0";
    }
}
