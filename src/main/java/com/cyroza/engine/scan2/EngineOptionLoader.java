/*
 * Reads the engine's scan limits and channel flags from a ConfigSource under av.engineOption keys.
 * Numeric limits come from string values and default to -1. Channel flags come from JSON arrays
 * that must have an exact length.
 */
package com.cyroza.engine.scan2;

import android.text.TextUtils;

import com.cyroza.engine.config.source.ConfigSource;
import com.cyroza.engine.security.ChannelFlags;
import com.cyroza.engine.security.EngineLimitation;

import org.json.JSONArray;

/**
 * 读取引擎扫描参数
 */
public final class EngineOptionLoader {

    private final ConfigSource config;

    public EngineOptionLoader(ConfigSource config) {
        this.config = config;
    }

    public EngineLimitation loadEngineLimitation() {
        // Each setter returns the limitation object, so the chain builds it in one expression; any
        // limit absent from the config is set to -1.
        return new EngineLimitation()
                .setTopLimit(readLong("av.engineOption.topLimit"))
                .setApkSize(readLong("av.engineOption.apkSize"))
                .setDexSize(readLong("av.engineOption.dexSize"))
                .setDexApiLength(readLong("av.engineOption.dexAPILength"))
                .setDexApiCount(readLong("av.engineOption.dexAPICount"))
                .setDexStringLength(readLong("av.engineOption.dexStringLength"))
                .setDexStringCount(readLong("av.engineOption.dexStringCount"))
                .setOpDexSize(readLong("av.engineOption.opDexSize"))
                .setOpDexApiCount(readLong("av.engineOption.opDexAPICount"))
                .setMapleSize(readLong("av.engineOption.mapleSize"))
                .setZipApkSize(readLong("av.engineOption.zipApkSize"))
                .setNonApkSize(readLong("av.engineOption.nonApkSize"))
                .setApkHashSize(readLong("av.engineOption.apkHashSize"));
    }

    public ChannelFlags loadChannelFlags() {
        ChannelFlags flags = new ChannelFlags();
        Object ou = config.get("av.engineOption.fs");
        if (ou instanceof JSONArray) {
            JSONArray fs = (JSONArray) ou;
            // The pair is used only when the array has exactly two entries; any other length
            // leaves both values as ChannelFlags starts them. optInt gives -1 for a non-numeric
            // entry, so [5, "x"] yields 5 and -1.
            if (fs.length() == 2) {
                flags.setFsFirst(fs.optInt(0, -1));
                flags.setFsSecond(fs.optInt(1, -1));
            }
        }
        ou = config.get("av.engineOption.fr");
        if (ou instanceof JSONArray) {
            JSONArray fr = (JSONArray) ou;
            // The same rule applies with exactly three doubles, so a two-entry fr array is ignored
            // entirely.
            if (fr.length() == 3) {
                flags.setFrFirst(fr.optDouble(0, -1));
                flags.setFrSecond(fr.optDouble(1, -1));
                flags.setFrThird(fr.optDouble(2, -1));
            }
        }
        return flags;
    }

    private long readLong(String key) {
        // The stored value is cast, so it must be a String or null. Null or empty gives -1, and a
        // non-numeric string makes Long.parseLong throw NumberFormatException to the caller.
        String value = TextUtils.isEmpty(key) ? null : (String) config.get(key);
        return TextUtils.isEmpty(value) ? -1 : Long.parseLong(value);
    }
}
