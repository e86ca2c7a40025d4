package com.cyroza.engine.crypto.rsa;

import java.io.IOException;
import java.io.InputStream;

public interface Decryptor {
    byte[] getIv();

    byte[] decrypt(byte[] data);

    byte[] decryptStream(InputStream inputStream) throws IOException;

    String decryptString(String data);

    int getFlags();
}
