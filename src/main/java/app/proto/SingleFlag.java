/*
 * Encodes one boolean, selected, as field 1 and writes it only when true, so the false default
 * costs no bytes. mergeFrom overwrites selected on each tag 8 and stops at tag 0 or when skipField
 * returns false.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class SingleFlag extends ParcelableMessage {

    public static final Parcelable.Creator<SingleFlag> CREATOR = new ParcelCreator<>(SingleFlag.class);

    public boolean selected = false;

    public SingleFlag() {
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        // Must use the same true-only test as writeTo, or the computed size would differ from the
        // bytes written.
        if (selected) {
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
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                selected = input.readBool();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (selected) {
            output.writeBool(1, selected);
        }
    }
}
