/*
 * Gives a sub-component its own environment by forwarding the name, type, handle, settings,
 * context, temp dir and preferences calls to the wrapped AvlSdkModule; getEnvironment returns that
 * module. Subclasses supply only getModuleName, which names the component's directory under the
 * module's root.
 */
package com.cyroza.engine.config;

import java.io.File;
import java.util.Objects;

import com.cyroza.engine.config.source.ConfigSource;

// delegates to an AvlSdkModule; its root dir is the module's sub dir named by getModuleName()
public abstract class AvlSdkDelegate implements AvlEnvironment {
    private final AvlSdkModule module;

    public AvlSdkDelegate(AvlSdkModule module) {
        Objects.requireNonNull(module, "avlSdkModule is null");
        this.module = module;
    }

    @Override
    public final String getSdkName() {
        return module.getSdkName();
    }

    @Override
    public final int getSdkType() {
        return module.getSdkType();
    }

    @Override
    public final SdkHandle getSdkHandle() {
        return module.getSdkHandle();
    }

    @Override
    public final ConfigSource getSettings() {
        return module.getSettings();
    }

    @Override
    public final AvlContext getContext() {
        return module.getContext();
    }

    @Override
    public final AvlEnvironment getEnvironment() {
        return module;
    }

    @Override
    public final String getRootDir() {
        // Resolves through the module's getSubDirPath, so this directory is created when missing.
        return module.getSubDirPath(getModuleName());
    }

    @Override
    public final String getSubDirPath(String name) {
        // Recomputes getRootDir on every call; the result of mkdirs is not checked, and the
        // absolute path is returned either way.
        File file = new File(getRootDir(), name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    @Override
    public final String getTempDir() {
        return module.getTempDir();
    }

    @Override
    public final AvlPreferences getPreferences() {
        return module.getPreferences();
    }
}
