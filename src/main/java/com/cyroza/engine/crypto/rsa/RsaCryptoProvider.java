/*
 * Entry point for RSA work. Static helpers turn encoded key bytes into RSA key objects. The
 * factory methods hand the configuration Bundle given at construction to a new RsaDecryptor or
 * RsaEncryptor, and each of these reads its own key from that Bundle.
 */
package com.cyroza.engine.crypto.rsa;

import android.os.Bundle;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA加解密操作的入口类.
 */
public final class RsaCryptoProvider extends CryptoBase {
    /**
     * Expects PKCS#8 DER bytes; malformed bytes make KeyFactory throw InvalidKeySpecException to
     * the caller.
     */
    public static RSAPrivateKey parsePrivateKey(byte[] rsaPrivateKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(rsaPrivateKey);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        return (RSAPrivateKey) factory.generatePrivate(keySpec);
    }

    /**
     * Expects X.509 SubjectPublicKeyInfo DER bytes; both cipher classes call this for the "k"
     * entry of their Bundle.
     */
    public static RSAPublicKey parsePublicKey(byte[] rsaPublicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(rsaPublicKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    public RsaCryptoProvider(Bundle config) {
        super(config);
    }

    @Override
    public Decryptor createDecryptor() {
        // Each call builds a new instance, so every decryptor parses the key again and sets up its
        // own cipher.
        return new RsaDecryptor(config);
    }

    @Override
    public Encryptor createEncryptor() {
        return new RsaEncryptor(config);
    }
}
