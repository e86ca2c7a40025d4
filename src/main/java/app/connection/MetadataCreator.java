/*
 * Rebuilds a ParcelableConnectionInfo from a safe-parcel stream. validateObjectHeader gives the
 * end position, and the loop reads one field header at a time. The header's field id picks one of
 * nine constructor values, and unknown ids are skipped so newer writers stay readable. ensureAtEnd
 * then checks that reading stopped exactly at the object's end. Fields absent from the parcel keep
 * their defaults: zero, or null for the two strings, except hostAppVersion, which stays -1. For
 * example, a parcel holding only field 6 yields that package name, zeros elsewhere and -1 as the
 * host app version.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final
class MetadataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int maxVersionSupported = 0;
        int serviceVersionUpdateRequired = 0;
        long queriedMaxAppVersion = 0L;
        long metadataLastUpdate = 0L;
        String packageName = null;
        String clientAppId = null;
        int dynamicModuleVersion = 0;
        // -1, not 0, is the value used when field 9 is missing.
        int hostAppVersion = -1;

        int j;
        while (parcel.dataPosition() < end) {
            j = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. A header
            // of 0x00040003 selects case 3, and the full header j still goes to each reader.
            switch ((char) j) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, j);
                    break;

                case 2:
                    maxVersionSupported = SafeParcelReader.readInt(parcel, j);
                    break;

                case 3:
                    serviceVersionUpdateRequired = SafeParcelReader.readInt(parcel, j);
                    break;

                case 4:
                    queriedMaxAppVersion = SafeParcelReader.readLong(parcel, j);
                    break;

                case 5:
                    metadataLastUpdate = SafeParcelReader.readLong(parcel, j);
                    break;

                case 6:
                    packageName = SafeParcelReader.createString(parcel, j);
                    break;

                case 7:
                    clientAppId = SafeParcelReader.createString(parcel, j);
                    break;

                case 8:
                    dynamicModuleVersion = SafeParcelReader.readInt(parcel, j);
                    break;

                case 9:
                    hostAppVersion = SafeParcelReader.readInt(parcel, j);
                    break;

                default:
                    // Skipping uses the size carried in the header, so the loop stays aligned on
                    // the next field.
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        // Checks that reading ended exactly at the end position; it is meant to catch a parcel
        // whose fields overran that end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableConnectionInfo(versionCode, maxVersionSupported, serviceVersionUpdateRequired, queriedMaxAppVersion, metadataLastUpdate, packageName, clientAppId, dynamicModuleVersion, hostAppVersion);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ParcelableConnectionInfo[size];
    }
}
