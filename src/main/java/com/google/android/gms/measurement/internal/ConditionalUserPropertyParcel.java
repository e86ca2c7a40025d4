/*
 * A Parcelable value of eleven fields, filled either by the full constructor or by copying another
 * instance. writeToParcel writes the fields with SafeParcelWriter under field ids 2 to 12, inside
 * an object header. CREATOR, a ConditionalUserPropertyCreator, is the Creator Android uses to
 * rebuild instances from a parcel, so changing an id here changes the format that must be read
 * back.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class ConditionalUserPropertyParcel extends AbstractSafeParcelable {
    @Nullable
    public final EventParcel throws_;
    /**
     * Eight fields are non-final and can change after construction; writeToParcel writes whatever
     * they hold at call time, while public_, throws_ and switch_ stay fixed.
     */
    public long return_;
    public boolean import_;
    public b4_2 throw_;
    public String super_;
    @Nullable
    public String native_;
    @Nullable
    public String final_;
    public long while_;
    @Nullable
    public EventParcel static_;
    @Nullable
    public final EventParcel public_;
    public final long switch_;

    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ConditionalUserPropertyCreator();

    public ConditionalUserPropertyParcel(@Nullable String appId, String origin, b4_2 value, long creationTimestamp, boolean active,
            @Nullable String triggerEventName, @Nullable EventParcel triggerEvent, long triggerTimeout, @Nullable EventParcel expiredEvent,
            long timeToLive, @Nullable EventParcel triggeredEvent) {
        // Field names do not follow parameter names; e.g. appId goes to final_ and is written as
        // id 2, and triggerTimeout goes to return_ and is written as id 9.
        this.final_ = appId;
        this.super_ = origin;
        this.throw_ = value;
        this.while_ = creationTimestamp;
        this.import_ = active;
        this.native_ = triggerEventName;
        this.public_ = triggerEvent;
        this.return_ = triggerTimeout;
        this.static_ = expiredEvent;
        this.switch_ = timeToLive;
        this.throws_ = triggeredEvent;
    }

    public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel other) {
        // A null source throws NullPointerException with this message. The copy is shallow: the
        // b4_2 and EventParcel references are shared with other.
        Objects.requireNonNull(other, "null reference");
        this.final_ = other.final_;
        this.super_ = other.super_;
        this.throw_ = other.throw_;
        this.while_ = other.while_;
        this.import_ = other.import_;
        this.native_ = other.native_;
        this.public_ = other.public_;
        this.return_ = other.return_;
        this.static_ = other.static_;
        this.switch_ = other.switch_;
        this.throws_ = other.throws_;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is what finishObjectHeader uses to record the object's total
        // length, so every field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string or parcelable is left out entirely rather than written
        // as a null entry.
        SafeParcelWriter.writeString(parcel, 2, this.final_, false);
        SafeParcelWriter.writeString(parcel, 3, this.super_, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.throw_, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, this.while_);
        SafeParcelWriter.writeBoolean(parcel, 6, this.import_);
        SafeParcelWriter.writeString(parcel, 7, this.native_, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.public_, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.return_);
        SafeParcelWriter.writeParcelable(parcel, 10, this.static_, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.switch_);
        SafeParcelWriter.writeParcelable(parcel, 12, this.throws_, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
