/*
 * Built from a string or a Throwable, each passed to VersionInfo. selectPrimary sets the version
 * through VersionCodes.versionOf from "1" and "0401", selectSecondary from "2" and "0402", and
 * getVersion returns the latest selection.
 */
package com.cyroza.engine.update.version;

import com.cyroza.engine.task.report.VersionCodes;

public final class Version0401Info extends VersionInfo {

    public Version0401Info(String string) {
        super(string);
    }

    public Version0401Info(Throwable throwable) {
        super(throwable);
    }

    public void selectPrimary() {
        version = VersionCodes.versionOf("1", "0401");
    }

    public void selectSecondary() {
        version = VersionCodes.versionOf("2", "0402");
    }

    @Override
    public String getVersion() {
        return version;
    }
}
