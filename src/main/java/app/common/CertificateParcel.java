/*
 * A parcelable record of a package name, optional certificate bytes and two flags, written as
 * safe-parcel fields 1 to 4. One constructor receives the certificate as an IBinder and takes a
 * cert-data interface from it, either the local implementation or a proxy. It then fetches the
 * wrapped certificate, unwraps it to a byte array and stores it as a BaseResponse. The other
 * constructor takes the bytes already wrapped. CertificateParcelCreator rebuilds instances through
 * the IBinder constructor.
 */
package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import javax.annotation.Nullable;

import app.connection.CertDataInterface;
import app.connection.CertDataStub;
import app.connection.CertDataProxy;
import app.parcel.ParcelWriter;

public final class CertificateParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<CertificateParcel> CREATOR = new CertificateParcelCreator();
    public final String packageName;

    @Nullable
    public final FixedLengthBytes certData;

    public final boolean trusted;

    public final boolean verified;

    public CertificateParcel(String str, @Nullable IBinder iBinder, boolean z, boolean z2) {
        this.packageName = str;
        BaseResponse packageCertificate = null;
        if (iBinder != null) {
            try {
                int i = CertDataStub.interfaceVersion;
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
                // queryLocalInterface returns the implementation directly when the binder lives in
                // this process; otherwise calls cross the binder through CertDataProxy.
                CertDataInterface certDataInterface = queryLocalInterface instanceof CertDataInterface ? (CertDataInterface) queryLocalInterface : new CertDataProxy(iBinder);
                com.google.android.gms.dynamic.IObjectWrapper wrappedCertificate = certDataInterface.getWrappedCertificate();
                // A null wrapper or a null unwrapped value leaves certData null, just as a
                // RemoteException does.
                byte[] bArr = wrappedCertificate == null ? null : (byte[]) com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrappedCertificate);
                if (bArr != null) {
                    packageCertificate = new BaseResponse(bArr);
                }
            } catch (RemoteException unused) {
                // Certificate data stays unset when the remote call fails
            }
        }
        this.certData = packageCertificate;
        this.trusted = z;
        this.verified = z2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObject must be passed to finishObject to close the object.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.packageName);
        FixedLengthBytes fixedLengthBytes = this.certData;
        // Field 2 carries the stored bytes object, or null when no certificate was obtained.
        ParcelWriter.writeValue(parcel, 2, fixedLengthBytes == null ? null : fixedLengthBytes);
        ParcelWriter.writeBoolean(parcel, 3, this.trusted);
        ParcelWriter.writeBoolean(parcel, 4, this.verified);
        ParcelWriter.finishObject(parcel, header);
    }

    /**
     * Takes already wrapped bytes and makes no remote call.
     */
    public CertificateParcel(String str, @Nullable FixedLengthBytes fixedLengthBytes, boolean z, boolean z2) {
        this.packageName = str;
        this.certData = fixedLengthBytes;
        this.trusted = z;
        this.verified = z2;
    }
}
