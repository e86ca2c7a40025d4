/*
 * Holds a repeated 32-bit integer field (field 1) and converts it to and from the protobuf wire
 * format. mergeFrom accepts both encodings of that field, one varint per tag or a single
 * length-delimited packed block, and appends what it reads to any values already held. writeTo
 * always emits the unpacked form, one tag per element, and getSerializedSize counts that same
 * form. CREATOR lets the message pass through an Android Parcel.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

public final class PackedInts extends ParcelableMessage {
    public static final Parcelable.Creator<PackedInts> CREATOR = new ParcelCreator<>(PackedInts.class);
    /**
     * Starts as ArrayHelper's shared empty array; mergeFrom never writes into the current array
     * but replaces it with a new copy.
     */
    public int[] values = ArrayHelper.EMPTY_INTS;

    public PackedInts() {
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int[] iArr = this.values;
        if (iArr == null || iArr.length <= 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < this.values.length; i2++) {
            int value = this.values[i2];
            // negative values always take ten bytes as a varint
            i += value >= 0 ? CodedOutputByteBufferNano.computeRawVarint32Size(value) : 10;
        }
        // Each element is preceded by the one-byte tag 8, hence one extra byte per value; e.g. {1,
        // 300, -1} gives 1 + 2 + 10 = 13 value bytes plus 3 tag bytes, 16 in all.
        return (this.values.length * 1) + 0 + i;
    }

    @Override // proto.ProtoMessage
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a single varint, tag 10 is field 1 as a packed length-delimited
            // block; any other tag is skipped, and a failed skip ends the parse.
            if (tag != 8) {
                if (tag != 10) {
                    if (!codedInput.skipField(tag)) {
                        return this;
                    }
                } else {
                    // packed form: count the values first, then rewind and read them
                    int byteLength = codedInput.readInt32();
                    // Confines reading to the packed block so the counting loop stops at its end;
                    // popLimit afterwards restores the outer limit.
                    int oldLimit = codedInput.pushLimit(byteLength);
                    int i = codedInput.bufferPos;
                    int i2 = codedInput.bufferStart;
                    int i3 = 0;
                    while (true) {
                        int i4 = codedInput.currentLimit;
                        // Bytes left before the limit; -1 stands for no limit set, which also ends
                        // the count.
                        if ((i4 == Integer.MAX_VALUE ? -1 : i4 - codedInput.bufferPos) <= 0) {
                            break;
                        }
                        codedInput.readInt32();
                        i3++;
                    }
                    // Returns to the start of the block, measured from bufferStart, so the same
                    // varints are read again into an array sized by the count; e.g. 2 held values
                    // and a 3-value block give a 5-slot array.
                    codedInput.rewindToPosition(i - i2);
                    int[] iArr = this.values;
                    int length = iArr == null ? 0 : iArr.length;
                    int i5 = i3 + length;
                    int[] iArr2 = new int[i5];
                    if (length != 0) {
                        System.arraycopy(iArr, 0, iArr2, 0, length);
                    }
                    while (length < i5) {
                        iArr2[length] = codedInput.readInt32();
                        length++;
                    }
                    this.values = iArr2;
                    codedInput.popLimit(oldLimit);
                }
            } else {
                // The count sizes the new array; each value but the last is followed by reading
                // its next tag here, while the tag after the last value is left for the outer
                // loop.
                int count = ArrayHelper.getRepeatedFieldLength(codedInput, 8);
                int[] iArr = this.values;
                int length = iArr == null ? 0 : iArr.length;
                int total = count + length;
                int[] iArr2 = new int[total];
                if (length != 0) {
                    System.arraycopy(iArr, 0, iArr2, 0, length);
                }
                while (length < total - 1) {
                    iArr2[length] = codedInput.readInt32();
                    codedInput.readTag();
                    length++;
                }
                iArr2[length] = codedInput.readInt32();
                this.values = iArr2;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        int[] iArr = this.values;
        if (iArr != null && iArr.length > 0) {
            int i = 0;
            while (true) {
                int[] iArr2 = this.values;
                if (i >= iArr2.length) {
                    break;
                }
                codedOutputByteBufferNano.writeInt32(1, iArr2[i]);
                i++;
            }
        }
    }
}
