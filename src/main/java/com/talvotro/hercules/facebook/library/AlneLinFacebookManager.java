/*
 * Gathers the storage locations where one app keeps its cache and media, walks directory trees to
 * collect the regular files inside them, and sorts a file into image, video or other from the MIME
 * type of its extension. The constructor fixes every path once, using the primary external storage
 * root as the base. Directory walking and classification are independent: a caller lists a
 * directory, then classifies each returned file.
 */
package com.talvotro.hercules.facebook.library;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.talvotro.hercules.MApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.prefs.PrefsManager;

public final class AlneLinFacebookManager {

    public static AlneLinFacebookManager instance;

    public String rootPath;
    public String cachePath;
    public String[] mediaPaths;
    public ArrayList files;

    public AlneLinFacebookManager() {
        PrefsManager.getInstance(MApp.getInstance()).getPreferences("scan_facebook");

        // Every other path is built from this root, so the locations move with the device's
        // primary external storage.
        this.rootPath = Environment.getExternalStorageDirectory().getPath();
        this.cachePath = rootPath + "/Android/data/com.facebook.katana/cache";
        // Three media locations under that root are fixed here; cachePath holds the one cache
        // location.
        this.mediaPaths = new String[] {
                rootPath + "/Android/data/com.facebook.katana/files",
                rootPath + "/Android/media/com.facebook.katana",
                rootPath + "/DCIM/Facebook"
        };
        this.files = new ArrayList();
    }

    // Collects the regular files below dir; null if dir is missing, a file or empty.
    public final List listFilesRecursively(File dir) {
        if (dir.exists() && !dir.isFile()) {
            File[] children = dir.listFiles();
            // listFiles returns null when the directory can't be read, so a null result and an
            // empty directory both end in the null return below.
            if (children != null && children.length > 0) {
                List files = new ArrayList();
                for (File item : children) {
                    if (item.isFile()) {
                        files.add(item);
                    } else {
                        // Recursion follows nested folders to any depth; a subdirectory that
                        // yields null (empty or unreadable) is skipped, so the result holds only
                        // files.
                        List childrenFiles = listFilesRecursively(item);
                        if (childrenFiles != null && childrenFiles.size() > 0) {
                            files.addAll(childrenFiles);
                        }
                    }
                }
                return files;
            }
        }
        return null;
    }

    public static final class FacebookFile {

        public String path;
        public long size;
        public FacebookFileType type;
        public String name;

        /**
         * A new record counts as OTHER until a caller sets its type.
         */
        public FacebookFile() {
            this.type = FacebookFileType.OTHER;
        }
    }

    // Classifies a file by the MIME type derived from its extension.
    public final FacebookFileType getFileType(File file) {
        String extension = null;
        if (file != null && file.exists() && !file.isDirectory()) {
            String fileName = file.getName();
            // A name ending in a dot has no extension, so it falls through to the generic MIME
            // type.
            if (!fileName.equals("") && !fileName.endsWith(".")) {
                // The last dot is used, so "clip.final.MP4" yields the extension "mp4".
                int i = fileName.lastIndexOf(".");
                if (i != -1) {
                    extension = fileName.substring(i + 1).toLowerCase(Locale.US);
                }
            }
        }
        // This fallback contains neither "image" nor "video", so unknown or missing extensions end
        // as OTHER.
        String mimeType = "file/*";
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType == null || mimeType.length() <= 0) {
                mimeType = "file/*";
            }
        }
        FacebookFileType fileType = FacebookFileType.IMAGE;
        // The check is a substring match on the lowercased enum name: "image/jpeg" gives IMAGE,
        // "video/mp4" gives VIDEO and "audio/mpeg" gives OTHER; CACHE is never returned.
        if (mimeType.contains(fileType.name().toLowerCase(Locale.US))) {
            return fileType;
        }
        fileType = FacebookFileType.VIDEO;
        if (mimeType.contains(fileType.name().toLowerCase(Locale.US))) {
            return fileType;
        }
        return FacebookFileType.OTHER;
    }

    public enum FacebookFileType {
        CACHE, IMAGE, VIDEO, OTHER
    }
}
