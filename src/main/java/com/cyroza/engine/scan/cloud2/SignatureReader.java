/*
 * Wraps a SignatureFile opened from an APK path in the constructor, which may throw IOException.
 * It returns the file's certificates and closes it quietly; PackageVerifier.extractSignature
 * closes it in a finally block.
 */
package com.cyroza.engine.scan.cloud2;

import com.cyroza.engine.security.SignatureFile;
import com.cyroza.engine.util.Closeable2;
import com.cyroza.engine.util.IoUtil;

import java.io.IOException;
import java.util.Collection;

/**
 * 包的签名信息读取类
 *
 */
final class SignatureReader implements Closeable2 {

    private final SignatureFile signature;

    /**
     * 实例化一个签名信息读取类
     *
     * @param apkPath 包的文件路径
     * @throws IOException 无法读取文件
     */
    public SignatureReader(String apkPath) throws IOException {
        this.signature = new SignatureFile(apkPath);
    }

    @Override
    public final Collection getSignatures() {
        return signature.getCertificates();
    }

    public final void close() {
        IoUtil.closeQuietly(signature);
    }
}
