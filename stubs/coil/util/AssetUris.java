package coil.util;

import android.net.Uri;

/**
 * Stand-in for Coil's internal uri helper (its file class is not callable from Java, and no Coil
 * version has this name): a uri is an asset uri when its scheme is "file" and its first path
 * segment is "android_asset".
 */
public final class AssetUris {
    private AssetUris() {
    }

    public static boolean isAssetUri(Uri uri) {
        return "file".equals(uri.getScheme()) && "android_asset".equals(uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0));
    }
}
