/*
 * Holds one boolean as protobuf field 1, written only when true, and exposes a Parcelable CREATOR.
 * mergeFrom returns directly from inside its loop rather than breaking out, but on end of input or
 * an unskippable field it returns this, just as the other single-flag messages do.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class ToggleMessage extends ParcelableMessage {
    public static final Parcelable.Creator<ToggleMessage> CREATOR = new ParcelCreator<ToggleMessage>(ToggleMessage.class);

    public boolean enabled = false;

    public ToggleMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // False adds nothing, so a default message has size 0.
        if (enabled) {
            size = 0 + CodedOutputByteBufferNano.computeBoolSize(1);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type; later occurrences overwrite earlier ones.
            if (tag == 8) {
                enabled = input.readBool();
                continue;
            } else {
                if (input.skipField(tag)) {
                    continue;
                }
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (enabled) {
            output.writeBool(1, enabled);
        }
    }
}
