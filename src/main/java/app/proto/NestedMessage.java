/*
 * Wraps one optional FlagInvertedMessage as protobuf field 1. It is written length-delimited only
 * when payload is non-null, so a null payload serializes to zero bytes. Decoding creates the
 * payload on its first occurrence and merges later occurrences into it.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class NestedMessage extends ParcelableMessage {

    public static final Parcelable.Creator<NestedMessage> CREATOR = new ParcelCreator<>(NestedMessage.class);

    public FlagInvertedMessage payload;

    public NestedMessage() {
        this.payload = null;
        this.cachedSize = -1;
    }

    // Serialization

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.payload != null) {
            // Counts the tag byte, the varint length prefix and the payload's own encoded size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano s) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if(this.payload != null) {
            s.writeMessage(1, this.payload);
        }
    }

    // Deserialization

    @Override
    public final ProtoMessage mergeFrom(final CodedInput i) {
        while(true) {
            final int tag = i.readTag();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Created only when the field appears, so an absent field 1 leaves payload
                    // null, and an existing payload is merged into rather than replaced.
                    if(this.payload == null) {
                        this.payload = new FlagInvertedMessage();
                    }
                    i.readMessage(this.payload);
                    break;
                }
                default: {
                    if(!i.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }
}
