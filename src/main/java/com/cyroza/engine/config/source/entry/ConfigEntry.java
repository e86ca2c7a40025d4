package com.cyroza.engine.config.source.entry;

import android.content.Context;

import com.cyroza.engine.config.ModuleConfig;
import com.cyroza.engine.config.source.ConfigSource;
import com.cyroza.engine.util.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * The settings in "sdk.conf" (a JSON object) of the given directory, read when first asked.
 */
public final class ConfigEntry implements ConfigSource {
    private final File file;
    private JSONObject values;

    public ConfigEntry(String dir, Context context) {
        this.file = new File(dir, "sdk.conf");
    }

    @Override
    public synchronized Object get(String key) {
        if (values == null) {
            values = new JSONObject();
            String text = FileUtils.readFile(file.getAbsolutePath());
            if (text != null) {
                try {
                    values = new JSONObject(text);
                } catch (JSONException ignored) {
                    // not a plain JSON file: no values
                }
            }
        }
        return values.opt(key);
    }

    @Override
    public boolean isEnabled(int type) {
        Object flags = get("sdk.modules");
        return !(flags instanceof Number) || (((Number) flags).intValue() & type) != 0;
    }

    @Override
    public void apply(ModuleConfig listener) {
    }

    @Override
    public void add(ConfigSource source) {
    }

    @Override
    public synchronized void reload() {
        values = null;
    }
}
