package com.cyroza.engine.config;

import com.cyroza.engine.config.source.ConfigSource;

/**
 * avl-sdk environment
 *
 * holds the following values:
 *
 * - sdk-name
 * - sdk-type
 * - sdk-handle
 * - module-name
 * - shared-preference
 * - root-dir, sub-dirs and temp-dir
 */
public interface AvlEnvironment {

    AvlContext getContext();

    AvlPreferences getPreferences();

    /**
     * Returns the root environment: the module itself, or the module wrapped by a delegate.
     */
    AvlEnvironment getEnvironment();

    // return the name used for the module's directory
    String getModuleName();

    // return the sdk name
    String getSdkName();

    // return the sdk-type
    int getSdkType();

    // return the sdk-handle
    SdkHandle getSdkHandle();

    // return the settings of the sdk
    ConfigSource getSettings();

    // return the root dir path of the module
    String getRootDir();

    // return the path of a sub dir of the root dir, creating it when missing
    String getSubDirPath(String subDir);

    // return the temp-dir path of the sdk
    String getTempDir();
}
