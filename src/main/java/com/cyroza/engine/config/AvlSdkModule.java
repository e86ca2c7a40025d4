/*
 * Root environment for the sdk: it keeps the AvlContext and places its files under the app-private
 * directory "avlsdk", obtained from the context. Sub directories, including the temp dir
 * "sdk_temp", are created on first request. getEnvironment returns the module itself.
 */
package com.cyroza.engine.config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

// root sdk module: owns the context and the "avlsdk" app directory
public abstract class AvlSdkModule implements AvlEnvironment {
    private final AvlContext context;
    private final Map cache;
    private final ReentrantReadWriteLock lock;

    public AvlSdkModule(AvlContext context) {
        // A null context fails here with a NullPointerException rather than on a later call.
        Objects.requireNonNull(context, "avlContext is null");
        this.context = context;
        this.cache = new HashMap();
        lock = new ReentrantReadWriteLock();
    }

    public void configure(ModuleConfig  config) {
    }

    @Override
    public final AvlEnvironment getEnvironment() {
        return this;
    }

    @Override
    public final String getModuleName() {
        return "avlsdk";
    }

    // top dir
    @Override
    public final String getRootDir() {
        // Context.getDir creates the directory if needed; mode 0 is MODE_PRIVATE.
        File dir = this.context.getDir(getModuleName(), 0);
        return dir.getAbsolutePath();
    }

    @Override
    public final String getSubDirPath(String name) {
        File file = new File(getRootDir(), name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    @Override
    public final AvlContext getContext() {
        return context;
    }

    @Override
    public final String getTempDir() {
        return getSubDirPath("sdk_temp");
    }

    @Override
    public final AvlPreferences getPreferences() {
        // Builds a new wrapper over the default "avl_conf" file on every call.
        return new AvlPreferences(context);
    }
}
