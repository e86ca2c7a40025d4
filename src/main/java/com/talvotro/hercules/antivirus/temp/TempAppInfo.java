/*
 * Holds an app's name, package and path as an AVLAppInfo record that reports no threat. All six
 * fields are final and public, set once in the constructor, and each getter returns its field
 * unchanged.
 */
package com.talvotro.hercules.antivirus.temp;

import com.cyroza.engine.AVLAppInfo;

import checks.Preconditions;

public final class TempAppInfo implements AVLAppInfo {
    public final int dangerLevel;
    public final String appName;
    public final String packageName;
    public final String path;
    public final String virusName;
    public final String virusDescription;

    /**
     * Each argument goes to Preconditions.checkNotNullParameter under its own parameter name
     * before any field is assigned.
     */
    public TempAppInfo(String tempAppName, String tempPackageName, String tempPath) {
        Preconditions.checkNotNullParameter(tempAppName, "tempAppName");
        Preconditions.checkNotNullParameter(tempPackageName, "tempPackageName");
        Preconditions.checkNotNullParameter(tempPath, "tempPath");
        // The danger level of 0 and the two empty virus strings are constants here, so every
        // instance reports the same values whatever app it describes.
        this.dangerLevel = 0;
        this.appName = tempAppName;
        this.packageName = tempPackageName;
        this.path = tempPath;
        this.virusName = "";
        this.virusDescription = "";
    }

    @Override // com.cyroza.engine.AVLAppInfo
    public final String getAppName() {
        return this.appName;
    }

    @Override // com.cyroza.engine.AVLAppInfo
    public final int getDangerLevel() {
        return this.dangerLevel;
    }

    @Override // com.cyroza.engine.AVLAppInfo
    public final String getPackageName() {
        return this.packageName;
    }

    @Override // com.cyroza.engine.AVLAppInfo
    public final String getPath() {
        return this.path;
    }

    @Override // com.cyroza.engine.AVLAppInfo
    public final String getVirusDescription() {
        return this.virusDescription;
    }

    @Override // com.cyroza.engine.AVLAppInfo
    public final String getVirusName() {
        return this.virusName;
    }
}
