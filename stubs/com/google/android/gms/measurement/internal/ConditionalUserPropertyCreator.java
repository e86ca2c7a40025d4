package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the measurement SDK's reader of the conditional user property parcel
 * (OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2, ids 2 to 12). The nested attribute and event parcels
 * have no stand-in reader: they are skipped and come back null.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator<OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2> {
    @Override
    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appId = null;
        String origin = null;
        long creationTimestamp = 0;
        boolean active = false;
        String triggerEventName = null;
        long triggerTimeout = 0;
        long timeToLive = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: appId = SafeParcelReader.createString(parcel, header); break;
                case 3: origin = SafeParcelReader.createString(parcel, header); break;
                case 5: creationTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 6: active = SafeParcelReader.readBoolean(parcel, header); break;
                case 7: triggerEventName = SafeParcelReader.createString(parcel, header); break;
                case 9: triggerTimeout = SafeParcelReader.readLong(parcel, header); break;
                case 11: timeToLive = SafeParcelReader.readLong(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2(appId, origin, null, creationTimestamp, active,
                triggerEventName, null, triggerTimeout, null, timeToLive, null);
    }

    @Override
    public OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2[] newArray(int size) {
        return new OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2[size];
    }
}
