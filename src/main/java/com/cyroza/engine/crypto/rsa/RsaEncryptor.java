/*
 * Encrypting counterpart of RsaDecryptor, set up the same way. It takes a key parsed from the
 * Bundle's "k" entry or else one loaded from KeyProvider, builds a cipher once under the
 * AtomicBoolean flag, and logs failures. It offers only a byte-array encrypt, which returns an
 * empty array when anything fails.
 */
package com.cyroza.engine.crypto.rsa;

import android.os.Bundle;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.StringCodec;

/**
 * RSA加密类
 */
final class RsaEncryptor extends AtomicBoolean implements Encryptor {

    private Key key;

    private Cipher cipher;

    public RsaEncryptor(Bundle config) {
        if (config == null)
            return;
        byte[] buff = config.getByteArray("k");
        if (buff == null || buff.length == 0)
            return;
        try {
            key = RsaCryptoProvider.parsePublicKey(buff);
        } catch (NoSuchAlgorithmException e) {
            Logger.error("RCipher", e);
        } catch (InvalidKeySpecException e) {
            Logger.error("RCipher", e);
        }
    }

    private void initCipher() throws CryptoException, InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException {
        if (get())
            return;
        synchronized (this) {
            if (get())
                return;
            if (key == null) {
                // Passes false where RsaDecryptor passes true. A null result aborts with
                // CryptoException and leaves the flag false, so the next encrypt call tries again.
                key = KeyProvider.loadKey(false);
                if (key == null) {
                    throw new CryptoException(String.format("%s get key failed!", "RSA"));
                }
            }
            cipher = Cipher.getInstance(StringCodec.decode("5253412f4543422f504b869059c2f1fa5393319f"));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // After init, the cipher is the only holder of the key in this object.
            key = null;
            set(true);
        }
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public byte[] getIv() {
        return new byte[0];
    }

    @Override
    public byte[] encrypt(byte[] data) {
        try {
            initCipher();
            // The cipher's block size is passed to CryptoBase.transform along with the data, and
            // this one cipher object serves every call on the instance.
            return CryptoBase.transform(cipher, data, cipher.getBlockSize());
        } catch (GeneralSecurityException e) {
            Logger.error("RCipher", e);
        } catch (IOException e) {
            Logger.error("RCipher", e);
        } catch (CryptoException e) {
            Logger.error("RCipher", e);
        }
        return new byte[0];
    }
}
