/*
 * Protobuf message with an int mode (field 1), a string label (field 2) and bytes data (field 10),
 * plus a Parcelable CREATOR built from ParcelCreator. computeSerializedSize and writeTo apply the
 * same omission rules so the computed size matches the bytes written.
 */
package proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.ArrayHelper;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.util.Arrays;

public final class ModeLabelDataMessage extends ParcelableMessage {

    public static final Parcelable.Creator<ModeLabelDataMessage> CREATOR =
        new ParcelCreator<>(ModeLabelDataMessage.class);

    public int mode = 0;
    public String label = "";
    public byte[] data = ArrayHelper.EMPTY_BYTES;

    public ModeLabelDataMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        // mode is always counted, even at 0; a negative mode takes 10 varint bytes plus its tag
        // byte because int32 is sign-extended.
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        // Example: mode 3 and label "ab" with empty data give 2 bytes for field 1 plus tag, length
        // and 2 content bytes, 6 in total.
        if (!this.label.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        // The comparison is by content, so any zero-length array is omitted, not only the shared
        // empty constant.
        if (!Arrays.equals(this.data, ArrayHelper.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(10, this.data);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        // Tags: 8 = field 1 varint, 18 = field 2 string, 82 = field 10 bytes
        while(true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.mode = input.readInt32();
            } else if (tag == 18) {
                this.label = input.readString();
            } else if (tag == 82) {
                this.data = input.readBytes();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeInt32(1, this.mode);
        if (!this.label.equals("")) {
            output.writeString(2, this.label);
        }
        if (!Arrays.equals(this.data, ArrayHelper.EMPTY_BYTES)) {
            output.writeBytes(10, this.data);
        }
    }
}
