/*
 * Rebuilds a TokenResponse from a safe-parcel object by reading fields up to the end position
 * taken from its header: field 1 is a string list, field 2 is a string, and any other field is
 * skipped.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class PayloadCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // A field that is absent stays null and reaches TokenResponse that way, and a repeated field
      // keeps the last value read.
      ArrayList<String> list = null;
      String value = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps only the low 16 bits of the header, which carry the field id.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.skipUnknownField(parcel, header);
            } else {
               value = SafeParcelReader.createString(parcel, header);
            }
         } else {
            list = SafeParcelReader.createStringList(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new TokenResponse(list, value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new TokenResponse[size];
   }
}
