/*
 * Rebuilds a ConnectionParams from a safe-parcel stream. Field ids 1 to 5 fill the version code,
 * two flags, a cache timeout and a parcelable version, and unknown ids are skipped. A missing
 * field leaves its value at 0 or false. For example, a parcel with only field 4 set to 30 yields a
 * cacheTimeout of 30 and defaults elsewhere.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final
class SettingsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        boolean debug = false;
        boolean updatesAllowed = false;
        int cacheTimeout = 0;
        int parcelableVersion = 0;
        int j;
        while (parcel.dataPosition() < end) {
            j = parcel.readInt();
            // The low 16 bits of the header are the field id; the size in the high bits is used by
            // the readers and the skip.
            switch ((char) j) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, j);
                    break;

                case 2:
                    debug = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 3:
                    updatesAllowed = SafeParcelReader.readBoolean(parcel, j);
                    break;
                case 4:
                    cacheTimeout = SafeParcelReader.readInt(parcel, j);
                    break;

                case 5:
                    parcelableVersion = SafeParcelReader.readInt(parcel, j);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, j);
                    break;
            }
        }
        // Confirms that parsing consumed exactly the bytes declared for this object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionParams(versionCode, debug, updatesAllowed, cacheTimeout, parcelableVersion);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ConnectionParams[size];
    }
}
