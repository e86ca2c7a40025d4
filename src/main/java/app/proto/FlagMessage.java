/*
 * Carries one boolean as protobuf field 1 and writes it only when true, so a message left at its
 * default encodes to zero bytes. mergeFrom sets the flag from each field-1 tag it reads, the last
 * one winning, and skips other fields.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class FlagMessage extends ParcelableMessage {
    public static final Parcelable.Creator<FlagMessage> CREATOR = new ParcelCreator<FlagMessage>(FlagMessage.class);
    public boolean enabled = false;

    public FlagMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Sized only when true, the same condition writeTo checks.
        if (this.enabled) {
            size = 0 + CodedOutputByteBufferNano.computeBoolSize(1);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tag 8 is field 1 with varint wire type 0.
            if (tag == 8) {
                this.enabled = input.readBool();
                continue;
            } else {
                if (input.skipField(tag)) {
                    continue;
                }
                // Stops when skipField returns false; the flag keeps whatever was read before that
                // point.
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
    }
}
