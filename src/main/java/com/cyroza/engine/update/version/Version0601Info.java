/*
 * Keeps a version chosen either by selectPrimary, built by VersionCodes.versionOf from "1" and
 * "0601", or by selectSecondary, built from "2" and "0602". getVersion returns the latest
 * selection.
 */
package com.cyroza.engine.update.version;

import com.cyroza.engine.task.report.VersionCodes;

public final class Version0601Info extends VersionInfo {

    public Version0601Info(String string) {
        super(string);
    }

    public void selectPrimary() {
        version = VersionCodes.versionOf("1", "0601");
    }

    public void selectSecondary() {
        version = VersionCodes.versionOf("2", "0602");
    }

    @Override
    public String getVersion() {
        return version;
    }
}
