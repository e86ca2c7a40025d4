/*
 * Wraps an optional FlagInvertedMessage as embedded field 1 and converts it to and from protobuf
 * wire format. A null header means the field is absent and nothing is written. A present header is
 * written even when it holds only defaults, as a zero-length embedded message.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

@SuppressWarnings("all")
public final class NestedMessageHolder extends ParcelableMessage {

    public FlagInvertedMessage header;
    public NestedMessageHolder() {
        // Null marks the header as absent. mergeFrom creates it the first time field 1 appears.
        this.header = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // A repeated field 1 merges into the existing header rather than replacing it,
                    // so later bytes override only the fields they carry.
                    if (this.header == null) {
                        this.header = new FlagInvertedMessage();
                    }
                    input.readMessage(this.header);
                    continue;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            break;
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
    }

    public static final Parcelable.Creator<NestedMessageHolder> CREATOR = new ParcelCreator<>(NestedMessageHolder.class);
}
