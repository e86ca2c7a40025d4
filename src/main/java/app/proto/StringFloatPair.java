/*
 * Holds a string and two floats as a nano-protobuf message that can also be parcelled, encoding
 * each field only when it differs from its default of empty string or 0.0f. mergeFrom reads fields
 * 1 to 3 from a CodedInput, while computeSerializedSize and writeTo apply the same default checks
 * so the size matches the output.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class StringFloatPair
extends ParcelableMessage {
    public static final Parcelable.Creator<StringFloatPair> CREATOR = new ParcelCreator<StringFloatPair>(StringFloatPair.class);
    public float score;
    public String string;
    public float weight;

    public StringFloatPair() {
        this.string = "";
        this.weight = 0.0f;
        this.score = 0.0f;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (!this.string.equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(1, this.string);
        }
        // Comparing raw bits instead of using != means -0.0f counts as non-default and is written,
        // as is NaN. computeFloatSize needs only the field number because a float is always four
        // bytes.
        if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(0.0f)) {
            size = size + CodedOutputByteBufferNano.computeFloatSize(2);
        }
        return Float.floatToIntBits(this.score) != Float.floatToIntBits(0.0f) ? size + CodedOutputByteBufferNano.computeFloatSize(3) : size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        int tag;
        while ((tag = codedInput.readTag()) != 0) {
            // Tag 10 is field 1 length-delimited; 21 and 29 are fields 2 and 3 with the 32-bit
            // wire type.
            if (tag != 10) {
                if (tag != 21) {
                    if (tag == 29) {
                        this.score = codedInput.readFloat();
                        continue;
                    }
                    boolean skipped = codedInput.skipField(tag);
                    if (skipped) continue;
                    break;
                }
                this.weight = codedInput.readFloat();
                continue;
            }
            this.string = codedInput.readString();
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (!this.string.equals("")) {
            output.writeString(1, this.string);
        }
        if (Float.floatToIntBits(this.weight) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(2, this.weight);
        }
        if (Float.floatToIntBits(this.score) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(3, this.score);
        }
    }
}
