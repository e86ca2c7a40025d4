/*
 * Carries one string as protobuf field 1 and exposes a Parcelable CREATOR; unlike the boolean
 * messages here, the field is written every time, even when empty.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class LabelMessage extends ParcelableMessage {
    public static final Parcelable.Creator<LabelMessage> CREATOR = new ParcelCreator<LabelMessage>(LabelMessage.class);
    public String label = "";

    public LabelMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        // Counted unconditionally to match writeTo; an empty label still costs 2 bytes, one tag
        // byte and one zero length byte.
        int size = 0 + CodedOutputByteBufferNano.computeStringSize(1, this.label);
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tag 10 is field 1, length-delimited; a later occurrence replaces an earlier label.
            if (tag == 10) {
                label = input.readString();
                continue;
            } else {
                if (input.skipField(tag)) {
                    continue;
                }
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        output.writeString(1, this.label);
    }
}
