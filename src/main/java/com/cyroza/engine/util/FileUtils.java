package com.cyroza.engine.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {
    private FileUtils() {
    }

    /** Copies a file or a whole directory tree; returns false when anything failed. */
    public static boolean copy(File source, File target) {
        if (source == null || !source.exists()) {
            return false;
        }
        if (source.isDirectory()) {
            if (!target.exists() && !target.mkdirs()) {
                return false;
            }
            boolean ok = true;
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    ok &= copy(child, new File(target, child.getName()));
                }
            }
            return ok;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Logger.error("FileUtils", e);
            return false;
        }
    }

    /** Deletes a file or a directory with all it holds. */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getAbsolutePath());
            }
        }
        return file.delete();
    }

    /** The file's text, trimmed, or null when it can't be read. */
    public static String readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int read;
            while (offset < data.length && (read = in.read(data, offset, data.length - offset)) != -1) {
                offset += read;
            }
            return new String(data, 0, offset, Charsets.DEFAULT).trim();
        } catch (IOException e) {
            Logger.error("FileUtils", e);
            return null;
        }
    }
}
