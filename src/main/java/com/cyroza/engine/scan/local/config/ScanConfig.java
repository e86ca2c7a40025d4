package com.cyroza.engine.scan.local.config;

import com.cyroza.engine.config.source.ConfigSource;
import com.cyroza.engine.scan.local.config.option.ScanFlags;
import com.cyroza.engine.scan.local.config.option.ScanOptionCheck;
import com.cyroza.engine.scan.local.config.option.ScanOptions;

import org.json.JSONArray;

/**
 * The scan settings of the engine's config ("av.scan.*" and "av.cloud.*" keys), with defaults
 * for those it lacks.
 */
public final class ScanConfig {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final ConfigSource settings;

    public ScanConfig(ConfigSource settings) {
        this.settings = settings;
    }

    public Object getValue(String key) {
        return settings == null ? null : settings.get(key);
    }

    public ScanOptions getScanOptions() {
        return new ScanOptions(getInt("av.scan.options", 0));
    }

    public ScanOptions getOptions() {
        return getScanOptions();
    }

    public ScanOptionCheck getOptionCheck() {
        return new ScanOptionCheck(getInt("av.scan.optionCheck", 0));
    }

    public int getScanMode() {
        return getInt("av.scan.mode", 0);
    }

    public int getCategoryOption() {
        return getInt("av.scan.category", 0);
    }

    public String getOptionHash() {
        return getScanMode() + "_" + getCategoryOption() + "_" + getInt("av.scan.options", 0);
    }

    /** How long a cached local and a cached cloud result stay valid, in ms. */
    public long[] getValidDates() {
        Object value = getValue("av.scan.validDates");
        if (value instanceof JSONArray && ((JSONArray) value).length() == 2) {
            JSONArray dates = (JSONArray) value;
            return new long[]{dates.optLong(0, DAY), dates.optLong(1, DAY)};
        }
        return new long[]{DAY, DAY};
    }

    public long getMaxFileSize() {
        return getLong("av.cloud.maxFileSize", 100L * 1024 * 1024);
    }

    public ScanFlags getFlags() {
        return new ScanFlags(getInt("av.cloud.flags", 0));
    }

    public ScanFlags getScanFlags() {
        return getFlags();
    }

    public long getEsbcSizeLimit() {
        return getLong("av.cloud.esbcSize", 20L * 1024 * 1024);
    }

    public String getCloudUrl() {
        return getString("av.cloud.url");
    }

    public String getSecretKey() {
        return getString("av.cloud.secretKey");
    }

    public boolean isVerbose() {
        return getInt("av.cloud.verbose", 0) != 0;
    }

    public int getConnectTimeout() {
        return getInt("av.cloud.timeout", 0);
    }

    public int getMaxRetries() {
        return getInt("av.cloud.retries", 3);
    }

    public long getRetryInterval() {
        return getLong("av.cloud.retryInterval", 1000L);
    }

    public int getBatchSize() {
        return getInt("av.cloud.batchSize", 20);
    }

    private String getString(String key) {
        Object value = getValue(key);
        return value == null ? null : value.toString();
    }

    private int getInt(String key, int fallback) {
        return (int) getLong(key, fallback);
    }

    private long getLong(String key, long fallback) {
        Object value = getValue(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException ignored) {
                // fall back below
            }
        }
        return fallback;
    }
}
