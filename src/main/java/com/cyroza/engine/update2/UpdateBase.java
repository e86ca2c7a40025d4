/*
 * Base for update modules. Subclasses supply the settings keys for the version, the base and
 * engine directories and the channel, and this class turns them into config file paths under
 * "avl_antiy". It also answers whether updating is enabled (sdk type 1) and reports network state
 * through DeviceUtils. Update work is placed under the temp dir, and cancelUpdate goes through the
 * TaskController found for this environment.
 */
package com.cyroza.engine.update2;

import android.text.TextUtils;

import com.cyroza.engine.config.AvlEnvironment;
import com.cyroza.engine.config.ScanListener;
import com.cyroza.engine.config.source.ConfigSource;
import com.cyroza.engine.task.TaskController;
import com.cyroza.engine.util.DeviceUtils;

import java.io.File;

// shared base for update modules: builds the config paths and reports
// the environment state (enabled, network) to the update manager
public abstract class UpdateBase implements UpdateHandler, UpdateCallback {
    private static boolean initialized;

    public final AvlEnvironment config;

    public UpdateBase(AvlEnvironment config) {
        this.config = config;
    }

    public final AvlEnvironment getConfig() {
        return config;
    }

    public abstract String getBaseDirKey();
    public abstract String getEngineDirKey();
    public abstract String getVersionKey();

    @Override // UpdateHandler
    public abstract void handleResult(ScanListener listener);

    public abstract String getChannelKey();

    /**
     * Takes the parent directory from the settings and returns null when any path part is missing.
     */
    public final String getEngineConfPath(String name) {
        return buildEngineConfPath(name, null);
    }

    public final String getSiglibPath(String name) {
        return buildSiglibPath(name, null);
    }

    // <dir>/avl_antiy/<version>/engine/<channel>/<build>.conf, where <build> is
    // the part of name that follows "Build" and a separator, up to ')'
    public final String buildEngineConfPath(String name, PathProvider provider) {
        ConfigSource settings = config.getSettings();
        // The version is read from the settings under the subclass key and must be a String, or
        // the cast throws.
        String version = (String) settings.get(getVersionKey());
        String channel = getChannelKey();
        String dir = null;

        // select parent dir-path by priority
        if (provider == null) {
            dir = (String) settings.get(getEngineDirKey());
        } else {
            dir = provider.getPath();
        }

        // Null is returned when the parent dir, name or version is empty, or when the channel is
        // "unknown".
        if (!TextUtils.isEmpty(dir)
                && !"unknown".equals(channel) && !TextUtils.isEmpty("avl_antiy")
                && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(version)) {
            StringBuilder sb = new StringBuilder(dir);
            String sep = File.separator;
            if (!dir.endsWith(sep)) {
                sb.append(sep);
            }
            sb.append("avl_antiy").append(sep).append(version)
                    .append(sep).append("engine").append(sep).append(channel);
            // Keeps the text from six characters past "Build" up to the first ')', so "x (Build
            // 1234)" gives "1234" and then "1234.conf". If ')' is absent or comes before that
            // start, substring throws StringIndexOutOfBoundsException.
            name = name.substring(name.indexOf("Build")+6, name.indexOf(')'));
            name += ".conf";
            // Avoids a doubled separator when the channel value itself ends with one.
            if (sb.toString().endsWith(sep)){
                sb.append(name);
            }else{
                sb.append(sep).append(name);
            }
            return sb.toString();
        }
        return null;
    }

    // <dir>/avl_antiy/<version>/siglib/<name>.conf
    public final String buildSiglibPath(String name, PathProvider provider) {
        ConfigSource settings = config.getSettings();
        String version = (String) settings.get(getVersionKey());
        String dir = null;

        if (provider == null) {
            // Siglib files use the base directory key rather than the engine one.
            dir = (String) settings.get(getBaseDirKey());
        } else {
            dir = provider.getPath();
        }

        // Null is returned on an empty dir, name or version; unlike the engine path, the channel
        // plays no part here.
        if (!TextUtils.isEmpty(dir)
                && !TextUtils.isEmpty("avl_antiy") && !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(version)) {
            StringBuilder sb = new StringBuilder(dir);
            String sep = File.separator;
            if (!dir.endsWith(sep)) {
                sb.append(sep);
            }
            sb.append("avl_antiy").append(sep).append(version).append(sep).append("siglib");
            if (!TextUtils.isEmpty(name)) {
                name += ".conf";
            } else {
                name = "total.conf";
            }

            sb.append(sep).append(name);
            return sb.toString();
        }
        return null;
    }

    public final String getUpdateDir() {
        AvlEnvironment config = this.config;
        // sdk temp-dir + module-name + update-dir
        String path = config.getTempDir();
        // Builds temp dir, then module name, then "update". Only the module folder is created
        // here; the final "update" folder is not.
        File file = new File(path, config.getModuleName());
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(file, "update");
        return file.getAbsolutePath();
    }

    public final boolean isEnabled() {
        // Only sdk type 1 counts as enabled; UpdateManager refuses to start a check or update
        // otherwise.
        return config.getSdkType() == 1;
    }

    public final boolean isNetworkConnected() {
        return DeviceUtils.isNetworkConnected(config.getContext());
    }

    public final int getNetworkType() {
        return DeviceUtils.getNetworkType(config.getContext());
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Synchronized on this instance, and does nothing when no TaskController is found for the
     * environment.
     */
    public synchronized final void cancelUpdate() {
        if (this.config != null) {
            TaskController myTaskController = TaskController.forEnvironment(this.config);
            if (myTaskController != null) {
                myTaskController.cancel();
            }
        }
    }

}
