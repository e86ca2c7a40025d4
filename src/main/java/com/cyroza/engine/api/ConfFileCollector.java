/*
 * Decides whether the sdk.conf file goes into the caller's file list by comparing the version
 * offered in the versions map with the installed one. When both are present and compareVersion of
 * offered against installed gives zero or less, the path is appended and false is returned; in
 * every other case the list is untouched and true is returned.
 */
package com.cyroza.engine.api;

import android.text.TextUtils;

import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.data.UnzipConfig;
import com.cyroza.engine.util.StringUtils;

import java.util.List;
import java.util.Map;

public final class ConfFileCollector extends FileCollector {
    @Override
    public final int getOrder() {
        return 4;
    }

    @Override
    public final boolean collectFiles(AvlEnvironment environment, Map versions, UnzipConfig unzipConfig, List files) {
        Map patchMap = unzipConfig.getPatchMap();
        String newVersion = (String) versions.get("sdk.conf");
        if (!TextUtils.isEmpty(newVersion)) {
            String currentVersion = null;
            // A non-empty patch map is the only source of the installed version; the environment
            // settings are read only when the map is null or empty.
            if (patchMap != null && !patchMap.isEmpty()) {
                currentVersion = (String) patchMap.get("conf");
            } else {
                currentVersion = (String) environment.getSettings().get("conf.version");
            }

            // An empty installed version skips the comparison, so the method returns true without
            // adding anything.
            if (!TextUtils.isEmpty(currentVersion) && StringUtils.compareVersion(newVersion, currentVersion) <= 0) {
                files.add("sdk_conf/sdk.conf");
                return false;
            }
        }

        return true;
    }
}
