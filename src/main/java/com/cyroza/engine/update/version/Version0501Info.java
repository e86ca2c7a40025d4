/*
 * Keeps a version chosen either by selectPrimary, built by VersionCodes.versionOf from "1" and
 * "0501", or by selectSecondary, built from "2" and "0502". getVersion returns the latest
 * selection.
 */
package com.cyroza.engine.update.version;

import com.cyroza.engine.task.report.VersionCodes;

public final class Version0501Info extends VersionInfo {

    public Version0501Info(String string) {
        super(string);
    }

    public void selectPrimary() {
        version = VersionCodes.versionOf("1", "0501");
    }

    public void selectSecondary() {
        version = VersionCodes.versionOf("2", "0502");
    }

    @Override
    public String getVersion() {
        return version;
    }
}
