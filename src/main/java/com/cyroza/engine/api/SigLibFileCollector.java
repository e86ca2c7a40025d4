/*
 * Decides whether the signature library files go into the caller's list by comparing the offered
 * av.siglib version with the installed one. The installed version comes from the patch map's av
 * entry or, without a patch map, from the text of avllib.conf under the root directory. When the
 * offered version compares zero or less, the library folder and its conf file are added, plus any
 * extra files listed for av.siglib.
 */
package com.cyroza.engine.api;

import android.text.TextUtils;

import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.data.UnzipConfig;
import com.cyroza.engine.util.FileUtils;
import com.cyroza.engine.util.StringUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class SigLibFileCollector extends FileCollector {
    @Override
    public final int getOrder() {
        return 1;
    }

    @Override
    public final boolean collectFiles(AvlEnvironment environment, Map versions, UnzipConfig unzipConfig, List files) {
        Map patchMap = unzipConfig.getPatchMap();
        Map extraMap = unzipConfig.getExtraMap();
        String newVersion = (String) versions.get("av.siglib");
        if (!TextUtils.isEmpty(newVersion)) {
            String currentVersion = null;
            if (patchMap != null && !patchMap.isEmpty()) {
                currentVersion = (String) patchMap.get("av");
            } else {
                String rootDir = environment.getRootDir();
                if (!TextUtils.isEmpty(rootDir) && !TextUtils.isEmpty("av/avl/conf/avllib.conf")) {
                    // The whole file content is taken as the version string; an empty root
                    // directory yields an empty version, which skips the comparison and returns
                    // true.
                    currentVersion = FileUtils.readFile((new File(rootDir, "av/avl/conf/avllib.conf")).getAbsolutePath());
                } else {
                    currentVersion = "";
                }
            }

            if (!TextUtils.isEmpty(currentVersion) && StringUtils.compareVersion(newVersion, currentVersion) <= 0) {
                files.add("av/avl/android/");
                files.add("av/avl/conf/avllib.conf");
                // With no extra map the two base paths alone lead to false.
                if (extraMap == null) {
                    return false;
                }

                // If the extra map has no non-empty list under av.siglib, the two base paths stay
                // in the list yet execution falls through and the method returns true.
                List extraFiles = (List) extraMap.get("av.siglib");
                if (extraFiles != null && !extraFiles.isEmpty()) {
                    files.addAll(extraFiles);
                    return false;
                }
            }
        }

        return true;
    }
}
