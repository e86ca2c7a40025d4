/*
 * Holds one string field and converts it to and from the protobuf nano wire format, with a
 * Parcelable creator built from the class so it can also travel in an Android Parcel. Field 1 is
 * written and counted even when it is empty.
 */
package app.proto2;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class SingleStringMessage extends ParcelableMessage {
    public static final Parcelable.Creator<SingleStringMessage> CREATOR = new ParcelCreator<>(SingleStringMessage.class);
    public String identifier = "";

    public SingleStringMessage() {
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        return 0 + CodedOutputByteBufferNano.computeStringSize(1, identifier);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10; if the
            // field appears twice, the last value read wins.
            if (tag == 10) {
                this.identifier = input.readString();
                continue;
            }
            if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) {
        out.writeString(1, identifier);
    }
}
