package com.cyroza.engine.config.source.loader;

import com.cyroza.engine.config.ModuleConfig;
import com.cyroza.engine.config.source.ConfigSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's settings: its own config in the given directory, read through the native bridge,
 * then each added source for keys that config lacks.
 */
public final class EngineLoader implements ConfigSource {
    private final String dir;
    private final NativeBridge bridge;
    private final List<ConfigSource> sources = new CopyOnWriteArrayList<>();
    private final List<ModuleConfig> listeners = new CopyOnWriteArrayList<>();
    private boolean opened;

    public EngineLoader(String dir, NativeBridge bridge) {
        this.dir = dir;
        this.bridge = bridge;
    }

    @Override
    public Object get(String key) {
        Object value = null;
        synchronized (this) {
            if (!opened) {
                opened = bridge.checkFileStatus(dir) >= 0;
            }
            if (opened) {
                value = bridge.lookupValue(key);
            }
        }
        for (int i = 0; value == null && i < sources.size(); i++) {
            value = sources.get(i).get(key);
        }
        return value;
    }

    @Override
    public boolean isEnabled(int type) {
        Object flags = get("sdk.modules");
        if (flags instanceof String) {
            try {
                return (Integer.parseInt((String) flags) & type) != 0;
            } catch (NumberFormatException e) {
                return true;
            }
        }
        return !(flags instanceof Number) || (((Number) flags).intValue() & type) != 0;
    }

    @Override
    public void apply(ModuleConfig listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void add(ConfigSource source) {
        sources.add(source);
    }

    /** Drops what was read, so the next get reads the (new) files; then tells the listeners. */
    @Override
    public void reload() {
        synchronized (this) {
            if (opened) {
                bridge.finishSession();
                opened = false;
            }
        }
        for (ConfigSource source : sources) {
            source.reload();
        }
        for (ModuleConfig listener : listeners) {
            listener.onComplete();
        }
    }
}
