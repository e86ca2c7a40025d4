/*
 * Keeps a version chosen either by selectPrimary, built by VersionCodes.versionOf from "1" and
 * "0701", or by selectSecondary, built from "2" and "0702". getVersion returns the latest
 * selection.
 */
package com.cyroza.engine.update.version;

import com.cyroza.engine.task.report.VersionCodes;

public final class Version0701Info extends VersionInfo {

    public Version0701Info(String string) {
        super(string);
    }

    public void selectPrimary() {
        version = VersionCodes.versionOf("1", "0701");
    }

    public void selectSecondary() {
        version = VersionCodes.versionOf("2", "0702");
    }

    @Override
    public String getVersion() {
        return version;
    }
}
