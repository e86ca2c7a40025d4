/*
 * Holds two booleans, encoded as protobuf varint fields 1 and 2, each written only when true.
 * Sizing, writing and merging apply the same omission rule, so the byte count matches what writeTo
 * emits. Decoding leaves an absent field at its current value, so merging into a reused instance
 * keeps earlier true flags.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class BooleanPairMessage extends ParcelableMessage {

    public static final Parcelable.Creator<BooleanPairMessage> CREATOR = new ParcelCreator<>(BooleanPairMessage.class);

    public boolean enabled;
    public boolean visible;

    public BooleanPairMessage() {
        this.enabled = false;
        this.visible = false;
        this.cachedSize = -1;
    }

    // Serialization

    @Override
    public final int computeSerializedSize() {
        // Each true flag costs 2 bytes (one tag byte, one value byte): both true gives 4, both
        // false gives 0.
        int size = 0;
        if(this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(1);
        }
        if(this.visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(2);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano s) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if(this.enabled) {
            s.writeBool(1, this.enabled);
        }
        if(this.visible) {
            s.writeBool(2, this.visible);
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
                case 8: {
                    this.enabled = i.readBool();
                    break;
                }
                // Tag 16 is field 2 as a varint; the two fields may arrive in either order.
                case 16: {
                    this.visible = i.readBool();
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
