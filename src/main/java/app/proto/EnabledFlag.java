/*
 * Holds one boolean, checked, as field 1 and omits it from the encoding when it is false, so a
 * default instance serializes to zero bytes. mergeFrom overwrites checked each time tag 8 (field
 * 1, varint) appears.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class EnabledFlag extends ParcelableMessage {

    public static final Parcelable.Creator<EnabledFlag> CREATOR = new ParcelCreator<>(EnabledFlag.class);

    public boolean checked = false;

    public EnabledFlag() {
        // Starts at -1 so the size counts as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        // Uses the same skip-on-false test as writeTo; if the two tests differed, the computed
        // size would not match the bytes written.
        if (checked) {
            i += CodedOutputByteBufferNano.computeBoolSize(1);
        }
        return i;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                checked = input.readBool();
            } else if (!input.skipField(tag)) {
                // A false result from skipField ends the loop and returns the message as read so
                // far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (checked) {
            output.writeBool(1, checked);
        }
    }
}
