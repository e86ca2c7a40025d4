package com.cyroza.engine.crypto.rsa;

import java.io.InputStream;
import java.security.Key;

/**
 * The engine vendor's embedded RSA keys, which sign the data archive and open its encrypted
 * parts. They ship with the vendor's licensed SDK only: this project holds none and makes none,
 * so no key is found and no archive passes the check.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    /** Whether the archive carries a valid signature of the vendor key: never, without the key. */
    public static boolean verify(InputStream stream) {
        return false;
    }

    /** The vendor's public (or, with isPublic false, private) key: none here. */
    public static Key loadKey(boolean isPublic) {
        return null;
    }
}
