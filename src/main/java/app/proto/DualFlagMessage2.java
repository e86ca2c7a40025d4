/*
 * Holds two boolean flags and converts them to and from protobuf wire format.
 * computeSerializedSize and writeTo apply the same rule to each field, so the computed size
 * matches the bytes written, and mergeFrom reads the fields back by tag. Field 1 is emitted even
 * when false, while field 2 is emitted only when true, so a default message still puts one field
 * on the wire. CREATOR lets Android rebuild instances from a Parcel through ParcelCreator.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

@SuppressWarnings("all")
public final class DualFlagMessage2 extends ParcelableMessage {

    public boolean first;
    public boolean second;
    public DualFlagMessage2() {
        this.first = false;
        this.second = false;
        // Starts at -1, before any size has been computed for this instance.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // Counted even when first is false, matching the unconditional write in writeTo.
        size += CodedOutputByteBufferNano.computeBoolSize(1);
        if (this.second != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(2);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input. This break only leaves the switch, and the break after
                // the switch ends the loop.
                case 0:
                    break;
                // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 16 is field 2. A repeated
                // occurrence overwrites the earlier value.
                case 8:
                    this.first = input.readBool();
                    continue;
                case 16:
                    this.second = input.readBool();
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
        output.writeBool(1, this.first);
        if (this.second != false) {
            output.writeBool(2, this.second);
        }
    }

    public static final Parcelable.Creator<DualFlagMessage2> CREATOR = new ParcelCreator<>(DualFlagMessage2.class);
}
