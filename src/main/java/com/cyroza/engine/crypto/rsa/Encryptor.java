package com.cyroza.engine.crypto.rsa;

public interface Encryptor {
    int getFlags();

    byte[] getIv();

    byte[] encrypt(byte[] data);
}
