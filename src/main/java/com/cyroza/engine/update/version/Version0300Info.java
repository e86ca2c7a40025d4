/*
 * Keeps a version chosen either by selectPrimary, built by VersionCodes.versionOf from "1" and
 * "0300", or by selectSecondary, built from "2" and the same "0300". getVersion returns the latest
 * selection.
 */
package com.cyroza.engine.update.version;

import com.cyroza.engine.task.report.VersionCodes;

public final class Version0300Info extends VersionInfo {

    public Version0300Info(String string) {
        super(string);
    }

    public void selectPrimary() {
        version = VersionCodes.versionOf("1", "0300");
    }

    public void selectSecondary() {
        version = VersionCodes.versionOf("2", "0300");
    }

    @Override
    public String getVersion() {
        return version;
    }
}
