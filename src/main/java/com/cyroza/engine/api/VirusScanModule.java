/*
 * Entry point for the scan engine's version queries and signature updates. Each call fetches the
 * "av" AvlEngine from ServiceRegistry and checks it with isSdkReady before using AVLA or the
 * engine's UpdateManager. When the engine is missing or not ready, the version getters return null
 * and the update methods return -5. Update results are remapped to this module's own codes.
 * Construction registers module id 4.
 */
package com.cyroza.engine.api;

import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.config.ServiceRegistry;
import com.cyroza.engine.scan2.AvlEngine;
import com.cyroza.engine.security.AVLA;
import com.cyroza.engine.update2.UpdateBase;
import com.cyroza.engine.update2.UpdateContext;
import com.cyroza.engine.update2.UpdateManager;
import com.cyroza.engine.util.Logger;

public class VirusScanModule {
    private final Object lock = new Object();
    private UpdateBase updateConfig;

    public VirusScanModule() {
        ModuleRegistry.register(4);
    }

    /**
     * Returns null when the engine is not ready or provides no UpdateManager; callers turn that
     * into -5.
     */
    private UpdateManager getUpdateManager() {
        AvlEngine virusDetector = getDetector();
        if (!isSdkReady(virusDetector)) {
            Logger.debug("AvAd", "virusDetector == null");
            return null;
        }

        UpdateManager updateManager = virusDetector.getScanner(updateConfig);
        if (updateManager == null) {
            Logger.debug("AvAd", "updateManager == null");
            return null;
        }

        return updateManager;
    }

    public AvlEngine getDetector() {
        AvlEngine result = (AvlEngine) ServiceRegistry.get("av");
        if (result == null) {
            Logger.warn("VirusDetector is null");
        }
        return result;
    }

    public final String getEngineVersion2() {
        if (!isSdkReady(getDetector())) {
            return null;
        }

        AVLA avla = AVLA.getInstance();
        return avla.getEngineVersion();
    }

    public final String getSigLibVersion2() {
        if (!isSdkReady(getDetector())) {
            return null;
        }

        AVLA avla = AVLA.getInstance();
        return avla.getSigLibVersion();
    }

    public final int getUpdateStatus() {
        UpdateManager updateManager = getUpdateManager();
        // -5 means no usable update manager; otherwise the manager's state is passed through
        // unchanged.
        return updateManager == null ? -5 : updateManager.getState();
    }

    public final int checkUpdate(UpdateContext updateReq) {
        UpdateManager updateManager = getUpdateManager();
        if (updateManager == null) {
            return -5;
        }

        int result = updateManager.startCheck(updateReq);
        int ret;
        // -4 and -3 collapse to -1, -2 stays -2, -1 becomes -3, and 0 stays 0. Every other value,
        // including positive ones, becomes -1; for example, startCheck returning -1 yields -3.
        switch (result) {
            case -4:
            case -3:
                ret = -1;
                break;
            case -2:
                ret = -2;
                break;
            case -1:
                ret = -3;
                break;
            case 0:
                ret = 0;
                break;
            default:
                ret = -1;
                break;
        }
        Logger.debug("AvAd", "checkUpdate Ret = %d", ret);
        return ret;
    }

    public final int update(UpdateContext updateReq) {
        UpdateManager updateManager = getUpdateManager();
        if (updateManager == null) {
            return -5;
        }

        int result = updateManager.startUpdate(updateReq);
        // Positive results are returned unchanged here, unlike in checkUpdate where they become
        // -1. Zero and negative values use the same mapping.
        if (result > 0) {
            return result;
        }

        int ret;
        switch (result) {
            case -4:
            case -3:
                ret = -1;
                break;
            case -2:
                ret = -2;
                break;
            case -1:
                ret = -3;
                break;
            case 0:
                ret = 0;
                break;
            default:
                ret = -1;
                break;
        }
        Logger.debug("AvAd", "update Ret = %d", ret);
        return ret;
    }

    /**
     * The engine counts as ready only when it exists and its device info reports a non-negative
     * version code. For handles of type EngineKeyProvider, that code is the AvlGlobals error code.
     */
    public static boolean isSdkReady(AvlEnvironment sdkModule) {
        if (sdkModule == null) {
            Logger.error("SdkModule", "sdk may not init or init failed.");
            return false;
        } else if (sdkModule.getSdkHandle().getDeviceInfo().getVersionCode() < 0) {
            Logger.error("SdkModule", "sdk not init or init failed (%s)", sdkModule.getModuleName());
            return false;
        }

        return true;
    }

    /**
     * The key is valid only when getSdkType is positive. Zero or negative logs the module name,
     * code, package and app key, and fetching the key may trigger the manifest lookup.
     */
    public static boolean isKeyValid(AvlEnvironment module) {
        boolean result = false;
        int resultCode = module.getSdkType();
        if (resultCode <= 0) {
            String packageName = module.getContext().getPackageName();
            String appKey = module.getSdkHandle().getAppKey();
            Logger.error("SdkModule", " %s checkSdkKey fail, ret=%d, pkg=%s, key=%s", module.getModuleName(), resultCode, packageName, appKey);
        } else {
            result = true;
        }

        return result;
    }

}
