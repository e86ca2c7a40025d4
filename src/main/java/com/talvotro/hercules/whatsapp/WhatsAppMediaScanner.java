/*
 * Builds the list of folders where WhatsApp and several renamed variants keep media, and
 * recursively collects name, size, path and MIME type for files in a directory tree. The folder
 * paths are fixed once at class load from the external storage root. One shared instance is
 * exposed through a lazily initialized holder class. scanFiles walks subdirectories depth-first
 * and flattens their results into one list.
 */
package com.talvotro.hercules.whatsapp;

import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WhatsAppMediaScanner {

    public static final String CACHE_PATH;
    public static final String EXTERNAL_MEDIA_PATH;
    public static final String LEGACY_MEDIA_PATH;
    /**
     * Each prefix is put before the WhatsApp folder name of the legacy path; the empty prefix
     * keeps the plain folder.
     */
    public static final String[] STORAGE_PREFIXES = {"", "FM", "GB", "Aero", "CooCoo"};
    public final ArrayList<String> mediaPaths;

    public static final class InstanceHolder {
        /**
         * The nested holder class is initialized on first access to instance, which creates the
         * shared scanner lazily.
         */
        public static WhatsAppMediaScanner instance = new WhatsAppMediaScanner();
    }

    static {
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        EXTERNAL_MEDIA_PATH = storagePath + "/Android/media/com.whatsapp/WhatsApp/Media";
        CACHE_PATH = storagePath + "/Android/data/com.whatsapp/cache";
        LEGACY_MEDIA_PATH = storagePath + "/WhatsApp/Media";
    }

    public WhatsAppMediaScanner() {
        ArrayList<String> paths = new ArrayList<>();
        for (String prefix : STORAGE_PREFIXES) {
            String legacyPath = LEGACY_MEDIA_PATH;
            // For example, the prefix GB turns the storage root plus /WhatsApp/Media into the root
            // plus /GBWhatsApp/Media. Five prefixes plus the external media path make six entries.
            paths.add(legacyPath.replace("WhatsApp", prefix + "WhatsApp"));
        }
        paths.add(EXTERNAL_MEDIA_PATH);
        this.mediaPaths = paths;
    }

    public final List<WhatsAppFileInfo> scanFiles(File directory) {
        File[] listFiles;
        // Returns null, not an empty list, when the directory is missing, is a file, cannot be
        // listed or is empty; a directory holding only hidden files gives an empty list.
        if (directory.exists() && !directory.isFile() && (listFiles = directory.listFiles()) != null && listFiles.length != 0) {
            ArrayList<WhatsAppFileInfo> fileInfoList = new ArrayList<>();
            for (File file : listFiles) {
                if (file.isFile()) {
                    // Only files are filtered by a leading dot; directories, hidden or not, are
                    // still descended into.
                    if (!file.getName().startsWith(".")) {
                        String name = file.getName();
                        long length = file.length();
                        String absolutePath = file.getAbsolutePath();
                        String extension = null;
                        if (file.exists() && !file.isDirectory()) {
                            String name2 = file.getName();
                            // A name ending in a dot or without any dot has no extension.
                            // Otherwise the text after the last dot is lowercased, so IMG.JPG
                            // gives jpg.
                            if (!name2.equals("") && !name2.endsWith(".")) {
                                int lastIndexOf = name2.lastIndexOf(".");
                                if (lastIndexOf != -1) {
                                    extension = name2.substring(lastIndexOf + 1).toLowerCase(Locale.US);
                                }
                            }
                        }
                        String mimeType = null;
                        if (extension != null) {
                            MimeTypeMap singleton = MimeTypeMap.getSingleton();
                            mimeType = singleton.getMimeTypeFromExtension(extension);
                        }
                        if (mimeType == null || mimeType.isEmpty()) {
                            mimeType = "file/*";
                        }
                        fileInfoList.add(new WhatsAppFileInfo(name, length, absolutePath, mimeType));
                    }
                } else {
                    // A null or empty result from a subfolder is skipped, so the parent list grows
                    // only with actual files.
                    List<WhatsAppFileInfo> subfolderFiles = scanFiles(file);
                    if (subfolderFiles != null && !subfolderFiles.isEmpty()) {
                        fileInfoList.addAll(subfolderFiles);
                    }
                }
            }
            return fileInfoList;
        }
        return null;
    }
}
