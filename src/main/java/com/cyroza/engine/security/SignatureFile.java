package com.cyroza.engine.security;

import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.crypto.HashUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * An APK opened as a jar: the file's hash and the certificates of its v1 (jar) signature.
 */
public final class SignatureFile implements Closeable {
    private final String path;
    private final JarFile jarFile;
    private Collection certificates;

    public SignatureFile(String apkPath) throws IOException {
        this.path = apkPath;
        this.jarFile = new JarFile(apkPath, true);
    }

    public String getFileHash() {
        return HashUtils.hashFile(path);
    }

    /**
     * The certificates signing the first signed entry. An entry's certificates are known only
     * once it has been read to its end.
     */
    public Collection getCertificates() {
        if (certificates == null) {
            certificates = new ArrayList();
            try {
                readCertificates();
            } catch (IOException | SecurityException e) {
                Logger.error("SignatureFile", "read certificates failed: %s", e);
            }
        }
        return certificates;
    }

    private void readCertificates() throws IOException {
        byte[] buffer = new byte[8192];
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                continue;
            }
            try (InputStream in = jarFile.getInputStream(entry)) {
                while (in.read(buffer) != -1) {
                    // read to the end so the signature is checked
                }
            }
            Certificate[] certs = entry.getCertificates();
            if (certs != null && certs.length > 0) {
                certificates.addAll(Arrays.asList(certs));
                break;
            }
        }
    }

    @Override
    public void close() throws IOException {
        jarFile.close();
    }
}
