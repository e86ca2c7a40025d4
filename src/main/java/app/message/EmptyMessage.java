/*
 * Defines a parcelable protobuf message with no fields of its own, so parsing only consumes and
 * discards input.
 */
package app.message;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class EmptyMessage extends ParcelableMessage {
    public static final Parcelable.Creator<EmptyMessage> CREATOR = new ParcelCreator<>(EmptyMessage.class);

    public EmptyMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            // Stops at tag 0, which is the end of input, or when skipField returns false; every
            // other field is skipped.
            if (tag == 0 || !codedInput.skipField(tag)) {
                return this;
            }
        }
    }
}
