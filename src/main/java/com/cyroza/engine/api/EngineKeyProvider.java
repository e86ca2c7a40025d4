/*
 * SdkHandle that supplies an engine's app key, SDK version and capability object. The app key is
 * cached in DeviceInfo. When the cached key is empty, it is read from the application's manifest
 * metadata and stored, and the cached value is returned.
 */
package com.cyroza.engine.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.cyroza.engine.config.DeviceCapabilities;
import com.cyroza.engine.config.DeviceInfo;
import com.cyroza.engine.config.SdkHandle;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.PackageUtil;

final class EngineKeyProvider implements SdkHandle {
    public final BaseAvlEngine engine;
    private final DeviceInfoProvider deviceInfo;

    public EngineKeyProvider(BaseAvlEngine engine) {
        this.engine = engine;
        this.deviceInfo = new DeviceInfoProvider();
    }

    @Override
    public final String getAppKey() {
        // The lookup repeats whenever the cached key is empty, so a missing manifest entry causes
        // a fresh lookup on every call.
        if (TextUtils.isEmpty(DeviceInfo.getAppKey())) {
            String appKey = null;
            Context context = engine.getContext();
            if (context != null) {
                ApplicationInfo info = PackageUtil.getApplicationInfo(context, context.getPackageName());
                if (info != null) {
                    // AVL_OPENSDK_APPKEY takes priority; AVL_SDK_APPKEY is read only when the
                    // first key is absent.
                    appKey = info.metaData.getString("AVL_OPENSDK_APPKEY");
                    if (appKey == null) {
                        appKey = info.metaData.getString("AVL_SDK_APPKEY");
                    }
                }

                if (TextUtils.isEmpty(appKey)) {
                    Logger.warn("Failed to get appKey from AndroidManifest.xml!");
                }
            }
            // The result is stored even when it is null or empty.
            DeviceInfo.setAppKey(appKey);
        }
        return DeviceInfo.getAppKey();
    }

    @Override
    public final String getSdkVersion() {
        return DeviceInfo.getSdkVersion();
    }

    @Override
    public final DeviceCapabilities getDeviceInfo() {
        return deviceInfo;
    }
}
