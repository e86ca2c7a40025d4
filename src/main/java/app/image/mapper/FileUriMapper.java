package app.image.mapper;

import android.net.Uri;

import coil.decode.Options;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps a Uri to a File only when it is not an asset uri, has no scheme or the "file" scheme, and
 * has at least one path segment; otherwise returns null.
 */
public final class FileUriMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        File file;
        Uri uri = (Uri) obj;
        boolean applicable = false;
        if (!coil.util.AssetUris.isAssetUri(uri)) {
            String scheme = uri.getScheme();
            if (scheme == null || Intrinsics.areEqual(scheme, "file")) {
                applicable = true;
            }
            if (applicable) {
                String path = uri.getPath();
                if (StringsKt.startsWith(path == null ? "" : path, '/', false) && ((String) CollectionsKt.firstOrNull(uri.getPathSegments())) != null) {
                    applicable = true;
                } else {
                    applicable = false;
                }
            }
        }
        if (!applicable) {
            return null;
        }
        String filePath = uri.getPath();
        // A null path yields no path segments and so is not applicable, so the path is non-null
        // here.
        Intrinsics.checkNotNull(filePath);
        file = new File(filePath);
        return file;
    }
}
