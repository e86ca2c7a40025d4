package com.zenralix.midevex;

/** The AppLovin SDK version this engine's adapter is built for. */
public final class AppLovinAdapter {
    private AppLovinAdapter() {
    }

    public static String getVersion() {
        return "11.6.0";
    }
}
