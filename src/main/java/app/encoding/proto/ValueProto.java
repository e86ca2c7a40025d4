/*
 * Holds one named, typed entry with label, source, a 64-bit timestamp and free text, serialized as
 * protobuf fields 1 to 6. getSerializedSize and writeTo skip empty strings and zero numbers in the
 * same field order, so the size matches the bytes written, and mergeFrom reads tags back into the
 * fields until the input ends or a tag cannot be skipped.
 */
package app.encoding.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class ValueProto extends ParcelableMessage {
    public static final Parcelable.Creator<ValueProto> CREATOR = new ParcelCreator<>(ValueProto.class);
    public String label;
    public String name;
    public String source;
    public String text;
    /**
     * Written as an int64 varint, so zero is never written and a negative value takes ten bytes.
     */
    public long timestamp;
    public int type;

    /**
     * The all-default state serializes to zero bytes, so a ValueProto nested in MessageProto with
     * nothing set still costs 2 bytes there: its tag and a zero length.
     */
    public ValueProto() {
        this.name = "";
        this.type = 0;
        this.label = "";
        this.source = "";
        this.timestamp = 0;
        this.text = "";
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (!this.name.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        int i = this.type;
        if (i != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(2, i);
        }
        if (!this.label.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (!this.source.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.source);
        }
        // Example: timestamp 1 costs 1 tag byte and 1 value byte, while a value just above 2 to
        // the 40th needs 6 value bytes.
        long j = this.timestamp;
        if (j != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt64Size(5, j);
        }
        return !this.text.equals("") ? serializedSize + CodedOutputByteBufferNano.computeStringSize(6, this.text) : serializedSize;
    }

    /**
     * Tag 16 is field 2 and tag 40 is field 5, both varints; the string fields use wire type 2.
     * Unlike the enum-like fields of KeywordsProto, type is stored without a range check.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.name = codedInput.readString();
            } else if (tag == 16) {
                this.type = codedInput.readInt32();
            } else if (tag == 26) {
                this.label = codedInput.readString();
            } else if (tag == 34) {
                this.source = codedInput.readString();
            } else if (tag == 40) {
                this.timestamp = codedInput.readInt64();
            } else if (tag == 50) {
                this.text = codedInput.readString();
            } else if (!codedInput.skipField(tag)) {
                return this;
            }
        }
    }

    /**
     * Order and conditions must mirror getSerializedSize so the bytes written match the size a
     * parent message reserved for them.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (!this.name.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.name);
        }
        int i = this.type;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(2, i);
        }
        if (!this.label.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.label);
        }
        if (!this.source.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.source);
        }
        long j = this.timestamp;
        if (j != 0) {
            codedOutputByteBufferNano.writeInt64(5, j);
        }
        if (!this.text.equals("")) {
            codedOutputByteBufferNano.writeString(6, this.text);
        }
    }
}
