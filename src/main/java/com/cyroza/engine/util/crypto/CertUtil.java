package com.cyroza.engine.util.crypto;

import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Collection;

public final class CertUtil {
    private CertUtil() {
    }

    public static Certificate firstCertificate(Collection certificates) {
        return (Certificate) certificates.iterator().next();
    }

    /** SHA-256 of the encoded key, or null when the key has no encoding. */
    public static String hashPublicKey(PublicKey key) {
        byte[] encoded = key.getEncoded();
        return encoded == null ? null : HashUtils.sha256(encoded);
    }
}
