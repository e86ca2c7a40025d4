/*
 * Base engine module. It registers module id 1 on construction, builds its config source through
 * createDetector and exposes it as the settings. isEnabled reads the config under a read lock,
 * configure applies new settings under the object's monitor, and the SDK handle is an
 * EngineKeyProvider bound to this engine.
 */
package com.cyroza.engine.api;

import com.cyroza.engine.config.AvlContext;
import com.cyroza.engine.config.AvlSdkModule;
import com.cyroza.engine.config.ModuleConfig;
import com.cyroza.engine.config.SdkHandle;
import com.cyroza.engine.config.source.ConfigSource;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

abstract class BaseAvlEngine extends AvlSdkModule {
    private final ReentrantReadWriteLock lock2 = new ReentrantReadWriteLock();
    private final EngineKeyProvider keyProvider = new EngineKeyProvider(this);
    private final ConfigSource detector;

    public BaseAvlEngine(AvlContext context) {
        super(context);
        ModuleRegistry.register(1);
        // createDetector runs inside the superclass constructor path, before subclass field
        // initializers, so implementations must not rely on subclass instance fields.
        detector = createDetector();
    }

    public boolean isEnabled(int type) {
        Lock lock = lock2.readLock();
        try {
            lock.lock();
            // Returns false when createDetector produced no config source.
            return detector != null && detector.isEnabled(type);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public synchronized void configure(ModuleConfig settings) {
        detector.apply(settings);
    }

    @Override
    public SdkHandle getSdkHandle() {
        return keyProvider;
    }

    @Override
    public String getSdkName() {
        // The "av.channel" value is cast to String; a non-String value would throw
        // ClassCastException.
        return (String) detector.get("av.channel");
    }

    @Override
    public ConfigSource getSettings() {
        return detector;
    }

    public abstract ConfigSource createDetector();
}
