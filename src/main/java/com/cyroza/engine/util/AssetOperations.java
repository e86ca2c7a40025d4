package com.cyroza.engine.util;

import android.content.res.AssetManager;

import java.util.List;

/**
 * Unpacks the engine's data archive from the assets and reads single files from it.
 */
public interface AssetOperations {
    /** Returns a negative value on failure. */
    int unzipAssets(AssetManager am, String assetsPath, String outDir, List fileNames);

    /** Returns null when the file can't be read. */
    String readAssetFile(AssetManager am, String assetsPath, String fileName);
}
