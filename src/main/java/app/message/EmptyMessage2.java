/*
 * Has no fields of its own: parsing reads and discards every tag until input ends, and a creator
 * lets instances cross Android parcels.
 */
package app.message;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class EmptyMessage2 extends ParcelableMessage {

    public static final Parcelable.Creator<EmptyMessage2> CREATOR = new ParcelCreator<>(EmptyMessage2.class);

    public EmptyMessage2() {
        this.cachedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {

        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            // A false result from skipField ends parsing early, keeping the message as it is.
            if (!input.skipField(tag)) {
                break;
            }
        }

        return this;
    }
}
