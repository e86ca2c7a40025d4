/*
 * Holds one boolean, encoded as protobuf field 1 (varint) only when true, so a false value gives
 * an empty message. computeSerializedSize and writeTo follow the same rule so the counted size
 * matches the bytes written, and mergeFrom reads the field back while skipping unknown fields.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class BooleanMessage extends ParcelableMessage {

    public static final Parcelable.Creator<BooleanMessage> CREATOR = new ParcelCreator<>(BooleanMessage.class);

    public boolean enabled;

    public BooleanMessage() {
        this.enabled = false;
        // cachedSize starts at -1, meaning no serialized size has been stored yet.
        this.cachedSize = -1;
    }

    // Serialization

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.enabled) {
            // One tag byte plus one value byte: 2 bytes when true, 0 when false.
            size += CodedOutputByteBufferNano.computeBoolSize(1);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano s) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if(this.enabled) {
            s.writeBool(1, this.enabled);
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
                // Tag 8 is field 1 with wire type 0 (varint); if the field is missing, enabled
                // keeps its current value.
                case 8: {
                    this.enabled = i.readBool();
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
