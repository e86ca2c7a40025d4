/*
 * Gathers a snapshot of device, locale, network, app-package and install data into one DeviceInfo
 * object and caches it. A single shared helper is created lazily with double-checked locking and
 * keeps only the application context. getInfo builds the snapshot once, under the helper's lock,
 * through buildInfo. buildInfo pulls its values from SystemInfo, Build, the telephony and package
 * managers, and DeviceIdManager after initializing its ids. Because buildInfo asks SystemInfo for
 * the advertising ID, the first getInfo call must run off the main thread.
 */
package com.zenralix.matrix;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.network.DeviceIdManager;
import app.network.DeviceInfoCollector;
import app.pending.MultiProcessPreferences2;

public final class DeviceInfoHelper {

    public Context context;

    /**
     * The first getInstance call decides which context the shared helper uses; the contexts passed
     * on later calls are ignored.
     */
    public static DeviceInfoHelper instance;

    public static DeviceInfoHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceInfoHelper.class) {
                if (instance == null) {
                    instance = new DeviceInfoHelper(context);
                }
            }
        }
        return instance;
    }

    public DeviceInfoHelper(Context context) {
        // Keeping the application context means the long-lived shared helper does not hold on to
        // an Activity passed by a caller.
        this.context = context.getApplicationContext();
    }




    // 构建DeviceInfo
    public final DeviceInfo buildInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.platform = "1";
        info.osVersion = Build.VERSION.RELEASE;
        // Stores the NetWorkState ordinal, following the enum's declaration order: 0 for WIFI, 1
        // for CELLULAR, 2 for NONE.
        info.networkType = SystemInfo.getNetWorkState(context).ordinal();
        info.manufacturer = Build.MANUFACTURER;
        info.model = Build.MODEL;
        info.product = Build.PRODUCT;
        info.fingerprint = Build.FINGERPRINT;
        info.brand = Build.BRAND;
        SystemInfo.getUserAgent(context);
        info.screenWidth = SystemInfo.getScreenWidth(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        info.screenHeight = dm.heightPixels;
        // SystemInfo throws IllegalStateException here when this runs on the main thread, so
        // buildInfo and the first getInfo call must run on a worker thread.
        info.advertisingId = SystemInfo.getAdvertisingId(context);
        info.language = context.getResources().getConfiguration().locale.getLanguage();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Country is resolved in three steps: network ISO, then SIM ISO, then the locale's
        // country. Each later source is used only when the earlier one gave null or an empty
        // string.
        String country = null;
        if (tm != null) {
            country = tm.getNetworkCountryIso();
            if (TextUtils.isEmpty(country)) {
                country = tm.getSimCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = context.getResources().getConfiguration().locale.getCountry();
        }
        info.countryCode = country;
        // The ids must be initialized before uniqueId here and firstOpenTime below are read.
        DeviceIdManager.initIds(context);
        info.sdkVersion = DeviceIdManager.uniqueId;
        info.packageName = context.getPackageName();
        info.networkOperator = SystemInfo.getNetworkOperator2(context);
        info.androidId = SystemInfo.getDeviceId(context);
        info.deviceId = DeviceIdManager.getRandomBucket(context);
        // If the package lookup fails, versionCode stays 0 and versionName stays null, and the
        // rest of the object is still returned.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.versionCode = pi.versionCode;
            info.versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to a fixed default channel string when the cache holds no value under this
        // key.
        Object channel = DeviceInfoCollector.cache.get("key_channel");
        info.channel = channel == null ? "B0" : (String) channel;
        info.installer = SystemInfo.getInstallerPackage(context);
        DeviceIdManager.initIds(context);
        info.timestamp = DeviceIdManager.firstOpenTime;
        return info;
    }

    /**
     * Volatile so that the unlocked read in getInfo sees a fully built object.
     */
    public volatile DeviceInfo info;

    public final DeviceInfo getInfo() {
        // Only the first caller builds the snapshot; every later call returns that same object, so
        // later changes to network or locale are not reflected.
        if (info == null) {
            synchronized (DeviceInfoHelper.this) {
                if (info == null) {
                    DeviceIdManager.initIds(context);
                    ((MultiProcessPreferences2) DeviceIdManager.prefs).getBoolean("is_debug_mode", false);
                    info = buildInfo(context);
                }
            }
        }
        return info;
    }

    public final class DeviceInfo {
        public String platform;
        public String osVersion;
        public int networkType;
        public String manufacturer;
        public String model;
        public String product;
        public String fingerprint;
        public String brand;
        public int screenWidth;
        public int screenHeight;
        public String advertisingId;
        public String language;
        public String countryCode;
        public String sdkVersion;
        public String packageName;
        public String networkOperator;
        public String androidId;
        /**
         * Stays -1 until buildInfo assigns the bucket from DeviceIdManager.
         */
        public int deviceId = -1;
        public int versionCode;
        public String versionName;
        public String channel;
        public String installer;
        public long timestamp;
    }
}
