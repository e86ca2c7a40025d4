package com.cyroza.engine.task.report;

public final class VersionCodes {
    private VersionCodes() {
    }

    /** For example "1" and "0101" give "1.0101". */
    public static String versionOf(String prefix, String code) {
        return prefix + "." + code;
    }
}
