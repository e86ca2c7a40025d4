package com.cyroza.engine.scan.local.env;

/**
 * The package of the app that runs the scan.
 */
public final class PackageContext {
    private final String packageName;

    public PackageContext(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
