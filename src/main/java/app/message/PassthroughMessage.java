/*
 * Defines a parcelable protobuf message with no fields, so parsing reads the input and keeps
 * nothing.
 */
package app.message;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class PassthroughMessage extends ParcelableMessage {
    public static final Parcelable.Creator<PassthroughMessage> CREATOR = new ParcelCreator<>(PassthroughMessage.class);

    public PassthroughMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            // Ends on tag 0 or when skipField returns false; for any other tag the field is
            // skipped and the loop continues.
            if (tag == 0 || !codedInput.skipField(tag)) {
                return this;
            }
        }
    }
}
