/*
 * Decrypts byte arrays, streams and Base64 strings with an RSA Cipher that is set up lazily on
 * first use. The inherited AtomicBoolean value records whether that cipher is ready, and every
 * public decrypt method calls initCipher before passing the shared cipher to CryptoBase helpers.
 * Failures are logged and turned into empty or null results rather than thrown.
 */
package com.cyroza.engine.crypto.rsa;

import android.os.Bundle;
import android.util.Base64;

import com.cyroza.engine.util.IoUtil;
import com.cyroza.engine.util.Logger;
import com.cyroza.engine.util.StringCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA解密类
 */
final class RsaDecryptor extends AtomicBoolean implements Decryptor {

    /**
     * Held only until the cipher is initialised and null afterwards; it is also null from the
     * start when the Bundle gave no usable key.
     */
    private Key key;

    private Cipher cipher;

    public RsaDecryptor(Bundle config) {
        if (config == null)
            return;
        // A null Bundle, a missing or empty "k" array, or a parse error all leave key null, which
        // makes initCipher load a key from KeyProvider instead.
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
        // Double-checked: the unlocked get() skips the lock once the cipher is ready, and the
        // second check inside the lock stops two threads from both building a cipher.
        if (get())
            return;
        synchronized (this) {
            if (get())
                return;
            if (key == null) {
                key = KeyProvider.loadKey(true);
                if (key == null) {
                    throw new CryptoException(String.format("%s get key failed!", "RSA"));
                }
            }
            cipher = Cipher.getInstance(StringCodec.decode("5253412f4543422f504b869059c2f1fa5393319f"));
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Reached only after init succeeded; if getInstance or init throws, the key is kept
            // and the flag stays false, so the next call retries with the same key.
            key = null;
            set(true);
        }
    }

    @Override
    public byte[] getIv() {
        return new byte[0];
    }

    @Override
    public byte[] decrypt(byte[] data) {
        try {
            initCipher();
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

    @Override
    public byte[] decryptStream(InputStream inputStream) throws IOException {
        // An IOException from the stream is not caught here and reaches the caller; the buffer is
        // closed in finally either way.
        ByteArrayOutputStream bos = null;
        try {
            initCipher();
            bos = new ByteArrayOutputStream();
            CryptoBase.transformStream(inputStream, bos, cipher, cipher.getBlockSize());
            return bos.toByteArray();
        } catch (GeneralSecurityException e) {
            Logger.error("RCipher", e);
        } catch (CryptoException e) {
            Logger.error("RCipher", e);
        } finally {
            IoUtil.closeQuietly(bos);
        }
        return new byte[0];
    }

    @Override
    public String decryptString(String data) {
        try {
            initCipher();
            // NO_WRAP decoding expects Base64 text without line breaks. The plaintext bytes become
            // a String in the platform default charset, and any caught failure returns null
            // instead of an empty string.
            byte[] source = android.util.Base64.decode(data, Base64.NO_WRAP);
            source = CryptoBase.transform(cipher, source, cipher.getBlockSize());
            return new String(source);
        } catch (GeneralSecurityException e) {
            Logger.error("RCipher", e);
        } catch (IOException e) {
            Logger.error("RCipher", e);
        } catch (CryptoException e) {
            Logger.error("RCipher", e);
        }
        return null;
    }

    @Override
    public int getFlags() {
        return 0;
    }
}
