/*
 * Identifies certificate data by a 25-byte array whose hash is computed once, in the constructor.
 * That hash is both the UID and hashCode, and subclasses supply the bytes through getBytes.
 * Equality with any CertDataInterface checks the UID first, then the unwrapped bytes, and gives
 * false on a remote failure.
 */
package app.common;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.connection.CertDataInterface;
import app.connection.CertDataStub;
import app.connection.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class FixedLengthBytes extends CertDataStub {

    public final int contentHash;

    public FixedLengthBytes(byte[] content) {
        // Any length other than 25 fails this check before the hash is taken.
        Preconditions.checkArgument(content.length == 25);
        contentHash = Arrays.hashCode(content);
    }

    public abstract byte[] getBytes();

    public static byte[] getBytesLatin1(String string) {
        try {
            return string.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this is not expected to run.
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getUid() {
        return contentHash;
    }

    @Override
    public final IObjectWrapper getWrappedCertificate() {
        byte[] bytes = getBytes();
        return ObjectWrapper.wrap(bytes);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj != null && obj instanceof CertDataInterface) {
            try {
                CertDataInterface other = (CertDataInterface) obj;
                // Unequal UIDs reject cheaply, before any unwrapping or array comparison.
                if (other.getUid() != contentHash) {
                    return false;
                }
                IObjectWrapper wrappedCertificate = other.getWrappedCertificate();
                if (wrappedCertificate == null) {
                    return false;
                }
                byte[] otherContent = (byte[]) ObjectWrapper.unwrap(wrappedCertificate);
                return Arrays.equals(getBytes(), otherContent);
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return contentHash;
    }
}
