package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Stand-in for the measurement SDK's reader of the conditional user property parcel
 * (ConditionalUserPropertyParcel, ids 2 to 12). The nested attribute and event parcels
 * have no stand-in reader: they are skipped and come back null.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserPropertyParcel> {
    @Override
    public ConditionalUserPropertyParcel createFromParcel(Parcel parcel) {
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
        return new ConditionalUserPropertyParcel(appId, origin, null, creationTimestamp, active,
                triggerEventName, null, triggerTimeout, null, timeToLive, null);
    }

    @Override
    public ConditionalUserPropertyParcel[] newArray(int size) {
        return new ConditionalUserPropertyParcel[size];
    }
}
