/*
 * Wraps a version and an optional list of ParcelableConnectionInfo as a safe-parcelable object
 * with two fields. TokenListCreator reads it back.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import javax.annotation.Nullable;

import app.parcel.ParcelWriter;

public final class ParcelableItemList extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

  public final int version;

  /**
   * This field is not final, so it can be replaced after construction; writeToParcel writes
   * whatever list it holds at that moment.
   */
  @Nullable
  public List<ParcelableConnectionInfo> items;

  public ParcelableItemList(int version, @Nullable List<ParcelableConnectionInfo> items) {
    this.version = version;
    this.items = items;
  }

  @NonNull
  public static final Parcelable.Creator<ParcelableItemList> CREATOR = new TokenListCreator();

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    int beginObjectHeader = ParcelWriter.beginHeader(out, 20293);
    ParcelWriter.writeInt(out, 1, this.version);
    // Each element is written through its own writeToParcel, inside field 2.
    ParcelWriter.writeTypedList(out, 2, this.items);
    ParcelWriter.finishHeader(out, beginObjectHeader);
  }
}
