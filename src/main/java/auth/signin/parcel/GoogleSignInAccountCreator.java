/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel encoded Parcel. It reads the object header to
 * learn where the object ends, then loops over tagged fields, choosing by field id which local
 * value to fill, and passes them all to GoogleSignInAccountFactory. Fields absent from the parcel
 * keep their null or zero defaults.
 */
package auth.signin.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInAccountFactory;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the data position where this object's fields end,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField1 = 0;
        Uri uri = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        String stringField7 = null;
        ArrayList scopes = null;
        String stringField9 = null;
        String stringField11 = null;
        String stringField12 = null;
        long longField8 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; ids 8, 9, 10 and
            // 12 appear below as the escape characters with those codes.
            switch ((char) header) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\t':
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    // Field 10 is a typed list of Scope objects read through Scope.CREATOR.
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    stringField11 = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                // Ids with no case are skipped by their encoded length, so a parcel carrying extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the end position recorded from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the field ids from 1 through 12 in order, with the Uri from field 6
        // between fields 5 and 7.
        GoogleSignInAccount googleSignInAccount = GoogleSignInAccountFactory.create(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
        return googleSignInAccount;
    }

    @Override
    public final Object[] newArray(int i) {
        // Used for Parcelable array creation; every element starts null.
        return new GoogleSignInAccount[i];
    }
}
