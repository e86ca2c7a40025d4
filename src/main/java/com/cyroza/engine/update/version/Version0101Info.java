/*
 * Keeps a version chosen either by selectPrimary, built by VersionCodes.versionOf from "1" and
 * "0101", or by selectSecondary, built from "2" and "0102". getVersion returns the latest
 * selection.
 */
package com.cyroza.engine.update.version;

import com.cyroza.engine.task.report.VersionCodes;

public final class Version0101Info extends VersionInfo {

    public Version0101Info(String string) {
        super(string);
    }

    public void selectPrimary() {
        version = VersionCodes.versionOf("1", "0101");
    }

    public void selectSecondary() {
        version = VersionCodes.versionOf("2", "0102");
    }

    @Override
    public String getVersion() {
        return version;
    }
}
