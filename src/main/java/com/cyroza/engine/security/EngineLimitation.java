package com.cyroza.engine.security;

/**
 * Size and count limits for the engine; -1 leaves the engine's own limit.
 */
public final class EngineLimitation {
    public long topLimit = -1;
    public long apkSize = -1;
    public long dexSize = -1;
    public long dexApiLength = -1;
    public long dexApiCount = -1;
    public long dexStringLength = -1;
    public long dexStringCount = -1;
    public long opDexSize = -1;
    public long opDexApiCount = -1;
    public long mapleSize = -1;
    public long zipApkSize = -1;
    public long nonApkSize = -1;
    public long apkHashSize = -1;

    public EngineLimitation setTopLimit(long value) {
        topLimit = value;
        return this;
    }

    public EngineLimitation setApkSize(long value) {
        apkSize = value;
        return this;
    }

    public EngineLimitation setDexSize(long value) {
        dexSize = value;
        return this;
    }

    public EngineLimitation setDexApiLength(long value) {
        dexApiLength = value;
        return this;
    }

    public EngineLimitation setDexApiCount(long value) {
        dexApiCount = value;
        return this;
    }

    public EngineLimitation setDexStringLength(long value) {
        dexStringLength = value;
        return this;
    }

    public EngineLimitation setDexStringCount(long value) {
        dexStringCount = value;
        return this;
    }

    public EngineLimitation setOpDexSize(long value) {
        opDexSize = value;
        return this;
    }

    public EngineLimitation setOpDexApiCount(long value) {
        opDexApiCount = value;
        return this;
    }

    public EngineLimitation setMapleSize(long value) {
        mapleSize = value;
        return this;
    }

    public EngineLimitation setZipApkSize(long value) {
        zipApkSize = value;
        return this;
    }

    public EngineLimitation setNonApkSize(long value) {
        nonApkSize = value;
        return this;
    }

    public EngineLimitation setApkHashSize(long value) {
        apkHashSize = value;
        return this;
    }
}
