/*
 * Holds process-wide static settings: an enabled flag (initially true), a module name (initially
 * null) and an error code (initially -404). Each accessor synchronizes on the class, so a read
 * sees the latest write from any thread.
 */
package com.cyroza.engine.config;

public final class AvlGlobals {
    private static boolean enabled = true;
    private static String moduleName;
    private static int errorCode = -404;

    synchronized public static boolean isEnabled() {
        return enabled;
    }

    synchronized public static void setEnabled(boolean enabled) {
        AvlGlobals.enabled = enabled;
    }

    synchronized public static void setModuleName(String name) {
        moduleName = name;
    }

    synchronized public static void setErrorCode(int errorCode) {
        AvlGlobals.errorCode = errorCode;
    }

    synchronized public static String getModuleName() {
        return moduleName;
    }

    synchronized public static int getErrorCode() {
        return errorCode;
    }

}
