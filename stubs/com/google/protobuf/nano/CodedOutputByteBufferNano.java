// Replacement for protobuf-javanano's CodedOutputByteBufferNano under the library's own name: the
// app's messages pass it app.nano.ProtoMessage values, read its buffer, size bool and float fields
// by field number alone and expect unchecked exceptions, which the served library does not offer.
package com.google.protobuf.nano;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import app.nano.ProtoMessage;

/** Writes protobuf wire-format fields into a fixed byte array (little-endian fixed widths). */
public final class CodedOutputByteBufferNano {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED32 = 5;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    public final ByteBuffer buffer;

    private CodedOutputByteBufferNano(byte[] data, int offset, int length) {
        buffer = ByteBuffer.wrap(data, offset, length);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public static CodedOutputByteBufferNano newInstance(byte[] data) {
        return newInstance(data, 0, data.length);
    }

    public static CodedOutputByteBufferNano newInstance(byte[] data, int offset, int length) {
        return new CodedOutputByteBufferNano(data, offset, length);
    }

    /** Thrown when the array is too small for what is written. */
    public static class OutOfSpaceException extends RuntimeException {
        public OutOfSpaceException(int position, int limit) {
            super("CodedOutputStream was writing to a flat byte array and ran out of space (pos " + position + " limit " + limit + ").");
        }
    }

    public int spaceLeft() {
        return buffer.remaining();
    }

    public void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    // ----- writing -----

    /** Writes the tag of a field: its number and wire type. */
    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void writeFloat(int fieldNumber, float value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        if (buffer.remaining() < 4) {
            throw new OutOfSpaceException(buffer.position(), buffer.limit());
        }
        buffer.putInt(Float.floatToIntBits(value));
    }

    public void writeString(int fieldNumber, String value) {
        writeBytes(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int fieldNumber, byte[] value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    public void writeMessage(int fieldNumber, ProtoMessage value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // Sized afresh: some messages override getSerializedSize without caching it.
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    public void writeRawByte(int value) {
        if (!buffer.hasRemaining()) {
            throw new OutOfSpaceException(buffer.position(), buffer.limit());
        }
        buffer.put((byte) value);
    }

    public void writeRawBytes(byte[] value) {
        if (buffer.remaining() < value.length) {
            throw new OutOfSpaceException(buffer.position(), buffer.limit());
        }
        buffer.put(value);
    }

    public void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    // ----- sizes -----

    /** Size of a tag of this field number. */
    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + (value >= 0 ? computeRawVarint32Size(value) : 10);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    /** Size of a bool field (its value always takes one byte). */
    public static int computeBoolSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    /** Size of a float field (its value always takes four bytes). */
    public static int computeFloatSize(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    /** Length in bytes of the string encoded as UTF-8. */
    public static int utf8Length(String value) {
        return value.getBytes(StandardCharsets.UTF_8).length;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        int length = utf8Length(value);
        return computeTagSize(fieldNumber) + computeRawVarint32Size(length) + length;
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }
}
