/*
 * Holds a fixed snapshot of a scan task's outcome behind the AVLAppInfo interface. Every field is
 * copied once in the constructor and afterwards only read by the getters and toString, so later
 * reassignment of the task's fields is not reflected.
 */
package com.cyroza.engine.update.info;

import android.text.TextUtils;

import com.cyroza.engine.AVLAppInfo;
import com.cyroza.engine.scan.ScanTask;

public final class AppInfoImpl implements AVLAppInfo {
    private String appName;
    /**
     * Taken from the task's cacheKey field; 0 when no task was given.
     */
    private int dangerLevel;
    private String packageName;
    private String path;
    private String virusDescription;
    /**
     * Stays null for an empty result or one starting with "White".
     */
    private String virusName;

    /**
     * A null task leaves every string field null and the danger level at 0.
     */
    public AppInfoImpl(ScanTask task) {
        if (task != null) {
            this.appName = task.metaInfo.getAppName();
            this.packageName = task.metaInfo.getPackageName();
            this.path = task.metaInfo.path;
            String result = task.scanResult;
            // Example: a result of "WhiteApp" or an empty result keeps virusName null, while
            // "Trojan.X" becomes the virus name as is.
            if (!TextUtils.isEmpty(result) && !result.startsWith("White")) {
                this.virusName = result;
            }

            this.dangerLevel = task.cacheKey;
            this.virusDescription = task.scanDetail;
        }

    }

    /**
     * Fields are labelled with an ExtAppInfo prefix and m-prefixed names; null strings print as
     * the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ExtAppInfo{mAppName='");
        builder.append(this.appName);
        builder.append('\'');
        builder.append(", mPackageName='");
        builder.append(this.packageName);
        builder.append('\'');
        builder.append(", mPath='");
        builder.append(this.path);
        builder.append('\'');
        builder.append(", mVirusName='");
        builder.append(this.virusName);
        builder.append('\'');
        builder.append(", mDangerLevel=");
        builder.append(this.dangerLevel);
        builder.append(", mVirusDescription='");
        builder.append(this.virusDescription);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final String getAppName() {
        return this.appName;
    }

    @Override
    public final int getDangerLevel() {
        return this.dangerLevel;
    }

    @Override
    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final String getVirusDescription() {
        return this.virusDescription;
    }

    @Override
    public final String getVirusName() {
        return this.virusName;
    }
}
