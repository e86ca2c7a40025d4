/*
 * Implements AssetOperations by forwarding to the AVLA native singleton. unzipAssets extracts the
 * listed files from an asset archive into a directory, and readAssetFile reads one file from it;
 * both return AVLA's result unchanged. loadEngine passes an instance to DataHelper.initAssets.
 */
package com.cyroza.engine.api;

import android.content.res.AssetManager;

import com.cyroza.engine.security.AVLA;
import com.cyroza.engine.util.AssetOperations;

import java.util.List;

public final class AssetFileAdapter implements AssetOperations {
    @Override
    public final int unzipAssets(AssetManager am, String assetsPath, String outDir, List fileNames) {
        return AVLA.getInstance().unzipAssetsFileEfficient(am, assetsPath, outDir, fileNames);
    }

    @Override
    public final String readAssetFile(AssetManager am, String assetsPath, String fileName) {
        return AVLA.getInstance().readAssetsFileEfficient(am, assetsPath, fileName);
    }
}
