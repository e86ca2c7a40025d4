package app.nano;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf wire-format fields from a byte array. Positions are absolute indexes into the
 * array; {@link #currentLimit} is Integer.MAX_VALUE while no limit is pushed. A truncated or
 * malformed buffer throws {@link InvalidProtocolBufferNanoException}.
 */
public final class CodedInput {
    private static final int RECURSION_LIMIT = 64;

    private final byte[] buffer;
    public int bufferStart;
    public int bufferPos;
    public int currentLimit = Integer.MAX_VALUE;
    /** End of the readable bytes: the array's end or the current limit, whichever comes first. */
    private int bufferSize;
    private final int bufferEnd;
    private int lastTag;
    private int recursionDepth;

    private CodedInput(byte[] buffer, int off, int len) {
        this.buffer = buffer;
        this.bufferStart = off;
        this.bufferPos = off;
        this.bufferEnd = off + len;
        this.bufferSize = bufferEnd;
    }

    public static CodedInput newInstance(byte[] buf) {
        return newInstance(buf, 0, buf.length);
    }

    public static CodedInput newInstance(byte[] buf, int off, int len) {
        return new CodedInput(buf, off, len);
    }

    private static InvalidProtocolBufferNanoException truncated() {
        return new InvalidProtocolBufferNanoException("While parsing a protocol message, the input ended unexpectedly.");
    }

    /** Reads a field tag; returns 0 at the end of the input or of the current limit. */
    public int readTag() {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new InvalidProtocolBufferNanoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw new InvalidProtocolBufferNanoException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Skips the field whose tag was just read; returns false for an end-group tag. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawLittleEndian64();
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                skipMessage();
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                readRawLittleEndian32();
                return true;
            default:
                throw new InvalidProtocolBufferNanoException("Protocol message tag had invalid wire type.");
        }
    }

    private void skipMessage() {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public long readLong() {
        return readInt64();
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public int readInt() {
        return readInt32();
    }

    public boolean readBool() {
        return readRawVarint32() != 0;
    }

    public String readString() {
        int size = readRawVarint32();
        checkAvailable(size);
        String result = new String(buffer, bufferPos, size, StandardCharsets.UTF_8);
        bufferPos += size;
        return result;
    }

    public byte[] readBytes() {
        int size = readRawVarint32();
        checkAvailable(size);
        byte[] result = new byte[size];
        System.arraycopy(buffer, bufferPos, result, 0, size);
        bufferPos += size;
        return result;
    }

    /** Reads a length-delimited embedded message into msg. */
    public void readMessage(ProtoMessage msg) {
        int length = readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new InvalidProtocolBufferNanoException("Protocol message had too many levels of nesting.");
        }
        int oldLimit = pushLimit(length);
        recursionDepth++;
        msg.mergeFrom(this);
        checkLastTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
    }

    public void mergeFrom(ProtoMessage msg) {
        readMessage(msg);
    }

    public int readRawVarint32() {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtocolBufferNanoException("CodedInputStream encountered a malformed varint.");
    }

    public int readRawLittleEndian32() {
        checkAvailable(4);
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (buffer[bufferPos++] & 0xFF) << (8 * i);
        }
        return result;
    }

    public long readRawLittleEndian64() {
        checkAvailable(8);
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (buffer[bufferPos++] & 0xFF) << (8 * i);
        }
        return result;
    }

    public byte readRawByte() {
        checkAvailable(1);
        return buffer[bufferPos++];
    }

    private void skipRawBytes(int size) {
        checkAvailable(size);
        bufferPos += size;
    }

    private void checkAvailable(int size) {
        if (size < 0) {
            throw new InvalidProtocolBufferNanoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > bufferSize - bufferPos) {
            throw truncated();
        }
    }

    /** Limits reading to the next byteLimit bytes; returns the old limit for popLimit. */
    public int pushLimit(int byteLimit) {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferNanoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (byteLimit > bufferEnd - bufferPos) {
            throw truncated();
        }
        int newLimit = bufferPos + byteLimit;
        int oldLimit = currentLimit;
        if (newLimit > oldLimit) {
            throw truncated();
        }
        currentLimit = newLimit;
        bufferSize = Math.min(bufferEnd, currentLimit);
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        bufferSize = Math.min(bufferEnd, currentLimit);
    }

    public boolean isAtEnd() {
        return bufferPos == bufferSize;
    }

    /** Position relative to the start of the input. */
    public int getPosition() {
        return bufferPos - bufferStart;
    }

    public void rewindToPosition(int position) {
        if (position < 0 || position > bufferPos - bufferStart) {
            throw new IllegalArgumentException("Position " + position + " is beyond current " + (bufferPos - bufferStart));
        }
        bufferPos = bufferStart + position;
    }
}
