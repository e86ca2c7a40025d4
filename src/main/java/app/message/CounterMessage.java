/*
 * Holds a protobuf message of one int32 count and two int64 times, with a Parcelable creator built
 * by ParcelCreator. computeSerializedSize, writeTo and mergeFrom must agree on field numbers 1, 2
 * and 3, and all three fields are written even when zero.
 */
package app.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class CounterMessage extends ParcelableMessage {
    public static final Parcelable.Creator<CounterMessage> CREATOR = new ParcelCreator<>(CounterMessage.class);
    public int count = 0;

    public long startTime = 0L;

    public long endTime = 0L;

    public CounterMessage() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        // Sums the sizes of all three fields with no zero checks, matching writeTo, which writes
        // every field.
        int computeSerializedSize = 0 + CodedOutputByteBufferNano.computeInt32Size(1, count);
        long startValue = startTime;
        return CodedOutputByteBufferNano.computeInt64Size(3, endTime) + (computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(2, startValue));
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                return this;
            }
            // Each tag is the field number shifted left by three plus the wire type, so 8 is field
            // 1, 16 is field 2 and 24 is field 3, all varints (type 0).
            if (tag == 8) {
                count = codedInput.readInt();
            } else if (tag == 16) {
                startTime = codedInput.readLong();
            } else if (tag == 24) {
                endTime = codedInput.readLong();
            } else if (!codedInput.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        codedOutputByteBufferNano.writeInt32(1, count);
        codedOutputByteBufferNano.writeInt64(2, startTime);
        codedOutputByteBufferNano.writeInt64(3, endTime);
    }
}
