package com.cyroza.engine.crypto.rsa;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
