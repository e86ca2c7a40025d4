package com.cyroza.engine.security;

import android.content.res.AssetManager;

import java.util.List;

/**
 * Stand-in for the antivirus engine's native bridge (libavlasys/libavlm), which can't be had here.
 * It holds no engine: the licence calls (checkKey, setAVLSdkPath, computeToken) always refuse, no
 * data archive is unpacked, and nothing is scanned, so the Java layer's init fails as it handles it.
 */
public final class AVLA {
    private static final AVLA INSTANCE = new AVLA();
    private EngineLimitation engineLimitation;
    private ChannelFlags channelFlags;

    private AVLA() {
    }

    public static AVLA getInstance() {
        return INSTANCE;
    }

    /** Licence key check: always refused. */
    public static int checkKey() {
        return -1;
    }

    /** Licence set-up: always refused. */
    public int setAVLSdkPath(String avPath, String logPath, String appKey, int sdkInt) {
        return -1;
    }

    /** Licence set-up: always refused. */
    public int setAVLSdkPath(String avPath, String nativeLibPath, String logPath, String appKey, int sdkInt) {
        return -1;
    }

    /** Licence token: always refused (only 1 would pass). */
    public int computeToken(String apkPath, String packageName, String appKey) {
        return -1;
    }

    public int unzipAssetsFileEfficient(AssetManager am, String assetsPath, String outDir, List fileNames) {
        return -1;
    }

    public String readAssetsFileEfficient(AssetManager am, String assetsPath, String fileName) {
        return null;
    }

    public String gcv(String key, int type) {
        return null;
    }

    public int icf(String path, int type) {
        return -1;
    }

    public void fcf(int type) {
    }

    public String getEngineVersion() {
        return null;
    }

    public String getSigLibVersion() {
        return null;
    }

    /** No engine and no signature library: init fails. */
    public int initEngine() {
        return -1;
    }

    public void setEngineLimitation(EngineLimitation limitation) {
        this.engineLimitation = limitation;
    }

    public void setChannelFlagOption(ChannelFlags flags) {
        this.channelFlags = flags;
    }

    /** No engine is loaded, so there is no scan result. */
    public String[] scanEx(String path, int[] options, long firstInstallTime) {
        return null;
    }

    public int arbitrateVirusName(String virusName) {
        return -1;
    }

    public String gsi(String info) {
        return null;
    }

    public String signBlockHash(String path) {
        return null;
    }

    public String keySetHash(String path) {
        return null;
    }
}
