/*
 * Stores one int32 index as field 1 and uses -1 as the unset value. Both the size calculation and
 * the write skip the field at -1, and mergeFrom overwrites index whenever tag 8 appears.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class IndexValue extends ParcelableMessage {

    public static final Parcelable.Creator<IndexValue> CREATOR = new ParcelCreator<>(IndexValue.class);

    /**
     * -1 stands for absent. An explicit -1 is dropped on write and reads back as this default.
     */
    public int index = -1;

    public IndexValue() {
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (index != -1) {
            // computeInt32Size counts the tag and the varint. Negative values other than -1 are
            // sign-extended to ten varint bytes.
            i += CodedOutputByteBufferNano.computeInt32Size(1, index);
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
                index = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (index != -1) {
            output.writeInt32(1, index);
        }
    }
}
