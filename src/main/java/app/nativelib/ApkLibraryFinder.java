/*
 * Finds native library entries inside the app's installed APKs, meaning the base APK plus any
 * split APKs. getApkPaths builds the ordered APK list that both listAbis and openLibrary walk.
 * listAbis scans entry names to learn which ABI folders hold a given file. openLibrary probes
 * lib/<abi>/<name> in the caller's ABI order and returns the first hit together with its
 * still-open ZipFile, which the caller must close.
 */
package app.nativelib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkLibraryFinder implements LibrarySource {

    public String[] listAbis(Context context, String sourceName) {
        // Matches entries such as lib/arm64-v8a/libfoo.so when sourceName is libfoo.so, capturing
        // arm64-v8a; the middle group excludes separators, so only one folder level can match.
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + sourceName);
        HashSet<String> abis = new HashSet<>();
        for (String sourceDir : getApkPaths(context)) {
            try {
                ZipFile apk = new ZipFile(new File(sourceDir), 1);
                for (Enumeration<? extends ZipEntry> elements = apk.entries(); elements.hasMoreElements(); ) {
                    String entryName = elements.nextElement().getName();
                    Matcher matcher = pattern.matcher(entryName);
                    if (matcher.matches()) {
                        abis.add(matcher.group(1));
                    }
                }
                closeQuietly(apk);
            } catch (IOException e) {
            }
        }
        // The set drops an ABI that appears in several APKs; the order is unspecified, and the
        // array is empty when nothing matches or every APK fails to open.
        return (String[]) abis.toArray(new String[abis.size()]);
    }

    public LibraryEntry openLibrary(Context context, String[] abis, String mappedLibName, GetServiceRequest log) {
        ZipFile zipFile;
        ZipEntry entry;
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        for (int i = 0; i < length; i++) {
            String sourceDir = apkPaths[i];
            int j = 0;
            while (true) {
                // Opening is tried up to five times; after five IOExceptions zipFile is null and
                // this APK is skipped.
                if (j < 5) {
                    try {
                        zipFile = new ZipFile(new File(sourceDir), 1);
                        break;
                    } catch (IOException e) {
                        j++;
                    }
                } else {
                    zipFile = null;
                    break;
                }
            }
            if (zipFile != null) {
                for (int j2 = 0; j2 < 5; j2++) {
                    for (String abi : abis) {
                        String entryName = "lib" + File.separatorChar + abi + File.separatorChar + mappedLibName;
                        log.log("Looking for %s in APK %s...", entryName, sourceDir);
                        entry = zipFile.getEntry(entryName);
                        if (entry != null) {
                            // The ZipFile stays open because the returned entry is read through
                            // it, so ownership passes to the caller.
                            return new LibraryEntry(zipFile, entry);
                        }
                    }
                }
                // Reached only when no ABI matched, so the archive is released before the next APK
                // is tried.
                closeQuietly(zipFile);
            }
        }
        return null;
    }

    public String[] getApkPaths(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        String[] sourceDirs = info.splitSourceDirs;
        // Without splits the base APK is the only path; otherwise it comes first, so two splits
        // give three entries.
        if (sourceDirs == null || sourceDirs.length == 0) {
            return new String[]{info.sourceDir};
        }
        String[] paths = new String[(sourceDirs.length + 1)];
        paths[0] = info.sourceDir;
        System.arraycopy(sourceDirs, 0, paths, 1, sourceDirs.length);
        return paths;
    }

    public void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    public static final class LibraryEntry {
        public ZipEntry entry;
        public ZipFile zipFile;

        public LibraryEntry(ZipFile file, ZipEntry entry) {
            this.zipFile = file;
            this.entry = entry;
        }
    }
}
