/*
 * Serializes and rebuilds GetServiceRequest as a SafeParcel. writeRequest emits fields under fixed
 * ids between a begin and a finish header call. createFromParcel walks the tagged fields up to the
 * header's end offset and maps each id back to a constructor argument. The two methods must agree
 * on every id; id 9 is unused in both. GmsServiceBrokerProxy calls writeRequest directly when it
 * sends a request to the broker.
 */
package app.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.common.ClientFeatureInfo;
import app.parcel.ParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    /**
     * flags is passed on to the nested Scope, Account and ClientFeatureInfo writes; the int,
     * boolean, string, binder and bundle fields ignore it.
     */
    public static void writeRequest(GetServiceRequest connectionRequest, Parcel parcel, int flags) {
        // start is the position returned by beginObjectHeader; it is handed back to
        // finishObjectHeader to close the object.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, connectionRequest.version);
        ParcelWriter.writeInt(parcel, 2, connectionRequest.requestType);
        ParcelWriter.writeInt(parcel, 3, connectionRequest.flags);
        ParcelWriter.writeString(parcel, 4, connectionRequest.packageName);
        ParcelWriter.writeIBinder(parcel, 5, connectionRequest.binder);
        ParcelWriter.writeTypedArray(parcel, 6, connectionRequest.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, connectionRequest.extras);
        ParcelWriter.writeParcelable(parcel, 8, connectionRequest.account, flags);
        // Id 9 is skipped, and the reader has no case for it either.
        ParcelWriter.writeTypedArray(parcel, 10, connectionRequest.features, flags);
        ParcelWriter.writeTypedArray(parcel, 11, connectionRequest.extraFeatures, flags);
        ParcelWriter.writeBoolean(parcel, 12, connectionRequest.useCallerIdentity);
        ParcelWriter.writeInt(parcel, 13, connectionRequest.apiVersion);
        ParcelWriter.writeBoolean(parcel, 14, connectionRequest.requireAccount);
        ParcelWriter.writeString(parcel, 15, connectionRequest.attributionTag);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset returned by validateObjectHeader, and the loop below stops once the
        // data position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        Account account = null;
        Bundle extras = null;
        Scope[] scopes = null;
        IBinder binder = null;
        // These defaults stand for any field missing from the parcel. For example, a parcel
        // holding only ids 1 to 3 yields a request with a null package name, scopes and account,
        // and with false for both booleans.
        int version = 0;
        int flags = 0;
        int apiVersion = 0;
        int requestType = 0;
        boolean useCallerIdentity = false;
        boolean requireAccount = false;
        ClientFeatureInfo[] features = null;
        ClientFeatureInfo[] extraFeatures = null;
        String attributionTag = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example,
            // header 0x00040008 selects case 8, the account.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    requestType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, ClientFeatureInfo.CREATOR);
                    break;
                case 11:
                    extraFeatures = SafeParcelReader.createTypedArray(parcel, header, ClientFeatureInfo.CREATOR);
                    break;
                case 12:
                    useCallerIdentity = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    apiVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    requireAccount = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids, including 9, are skipped by SafeParcelReader using the header,
                    // so the next field is still read from the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // SafeParcelReader reports an error unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(version, requestType, flags, packageName, binder, scopes, extras, account, features, extraFeatures, useCallerIdentity, apiVersion, requireAccount, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
