package com.zenralix.tracker;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.zenralix.matrix.SystemInfo;

import app.network.DeviceIdManager;

/**
 * What TrackerImpl.reportInstall reports with: the app's build facts, the distinct id and where
 * the events go. serverUrl comes from the "backend.url" setting (a system property), as the app's
 * base URL does; the events are posted to serverUrl + "/sync".
 */
public final class TrackerConfiguration {

    public enum DistinctIdType {
        ANDROID_ID,
        UNIQUE_ID
    }

    public final Context context;
    public final DistinctIdType distinctIdType;
    public String buildType = "release";
    public String channel = "";
    public String versionName = "";
    public int versionCode;
    public int targetSdk;
    public long activeAlarmIntervalMs = 3600000L;
    public String serverUrl = System.getProperty("backend.url", "https://ad-api.example/") + "td";
    public String appId;

    public TrackerConfiguration(Context context, DistinctIdType distinctIdType) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.distinctIdType = distinctIdType;
        this.appId = context.getPackageName();
        this.targetSdk = context.getApplicationInfo().targetSdkVersion;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.versionName = info.versionName;
            this.versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getDistinctId() {
        if (distinctIdType == DistinctIdType.UNIQUE_ID) {
            DeviceIdManager.initIds(context);
            return DeviceIdManager.uniqueId;
        }
        return SystemInfo.getDeviceId(context);
    }
}
