package com.cyroza.engine.config;

public interface InstalledPackageChecker {
    void checkInstalledPackages();
}
