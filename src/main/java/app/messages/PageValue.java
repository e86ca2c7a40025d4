/*
 * Holds a page's descriptive fields (title, level, enabled flag, layout) plus one typed value
 * chosen from several alternatives, and converts it to and from the protobuf wire format. The kind
 * field records which alternative value holds, using that alternative's field number (11 to 17 for
 * scalars, strings and bytes, 31 to 34 for nested messages); each typed getter checks it before
 * casting and returns a default when it differs. Setters overwrite kind and value together, and
 * mergeFrom does the same as each alternative arrives, so the last one read wins.
 * getSerializedSize and writeTo apply identical rules.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.util.Objects;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

public final class PageValue extends ParcelableMessage {
    public static final Parcelable.Creator<PageValue> CREATOR = new ParcelCreator<>(PageValue.class);
    /**
     * Shared zero-length array used by PageSet; volatile so the check-and-create there sees a
     * store made by another thread.
     */
    public static volatile PageValue[] EMPTY_ARRAY;
    /**
     * Zero until a value is set or read, matching none of the kinds, so every getter returns its
     * default.
     */
    public int kind;
    public String title = "";
    /**
     * Always written, even at its default of 11.
     */
    public int level = 11;
    public boolean enabled = true;
    public String layout = "page_default";
    /**
     * Holds a Boolean, Integer, Long, Double, String, byte[], Float or one of four nested
     * messages, whichever kind names; the kind checks in the getters keep a wrong cast from being
     * attempted.
     */
    public Object value = null;

    public PageValue() {
        this.cachedSize = -1;
    }

    /**
     * Like every setter here, replaces any previously held alternative and returns this so calls
     * can be chained.
     */
    public final PageValue setDouble(double d) {
        this.kind = 14;
        this.value = Double.valueOf(d);
        return this;
    }

    /**
     * Returns false both when the value is false and when kind is not 11, so callers cannot tell
     * the two apart without checking kind.
     */
    public final boolean getBoolean() {
        return this.kind == 11 ? ((Boolean) this.value).booleanValue() : false;
    }

    /**
     * Returns the stored array itself, not a copy, when kind is 16.
     */
    public final byte[] getBytes() {
        return this.kind == 16 ? (byte[]) this.value : ArrayHelper.EMPTY_BYTES;
    }

    public final PageValue setFloat(float f) {
        this.kind = 17;
        this.value = Float.valueOf(f);
        return this;
    }

    public final String getString() {
        return this.kind == 15 ? (String) this.value : "";
    }

    @Override
    public final int getSerializedSize() {
        // Title and level count toward the size unconditionally, mirroring writeTo.
        int size = CodedOutputByteBufferNano.computeStringSize(1, this.title) + 0 + CodedOutputByteBufferNano.computeInt32Size(2, this.level);
        boolean enabled = this.enabled;
        // enabled is counted only when false, matching writeTo, which leaves out the default true;
        // computeBoolSize takes only the field number here.
        if (!enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(3);
        }
        if (!this.layout.equals("page_default")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.layout);
        }
        if (this.kind == 11) {
            ((Boolean) this.value).booleanValue();
            size += CodedOutputByteBufferNano.computeBoolSize(11);
        }
        if (this.kind == 12) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, ((Integer) this.value).intValue());
        }
        if (this.kind == 13) {
            size += CodedOutputByteBufferNano.computeInt64Size(13, ((Long) this.value).longValue());
        }
        // A double is a fixed 64-bit field: the tag plus exactly eight bytes, whatever the value.
        if (this.kind == 14) {
            ((Double) this.value).doubleValue();
            size += CodedOutputByteBufferNano.computeTagSize(14) + 8;
        }
        if (this.kind == 15) {
            size += CodedOutputByteBufferNano.computeStringSize(15, (String) this.value);
        }
        if (this.kind == 16) {
            size += CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) this.value);
        }
        if (this.kind == 17) {
            ((Float) this.value).floatValue();
            size += CodedOutputByteBufferNano.computeFloatSize(17);
        }
        if (this.kind == 31) {
            size += CodedOutputByteBufferNano.computeMessageSize(31, (ProtoMessage) this.value);
        }
        if (this.kind == 32) {
            size += CodedOutputByteBufferNano.computeMessageSize(32, (ProtoMessage) this.value);
        }
        if (this.kind == 33) {
            size += CodedOutputByteBufferNano.computeMessageSize(33, (ProtoMessage) this.value);
        }
        // kind holds one number, so at most one of the checks above matches and a single
        // alternative, or none when kind is 0, adds to the size.
        return this.kind == 34 ? size + CodedOutputByteBufferNano.computeMessageSize(34, (ProtoMessage) this.value) : size;
    }

    /**
     * Returns null, not an empty Interval, when another kind is held; isStructValue tells the
     * cases apart first.
     */
    public final Interval getStruct() {
        return this.kind == 31 ? (Interval) this.value : null;
    }

    public final double getDouble() {
        return this.kind == 14 ? ((Double) this.value).doubleValue() : 0.0d;
    }

    @Override // proto.ProtoMessage
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            // Each tag is (field number << 3) | wire type: e.g. 113 = 14 << 3 | 1 is a 64-bit
            // double, 141 = 17 << 3 | 5 a 32-bit float, 250 = 31 << 3 | 2 a nested message; tag 0
            // marks the end of input.
            int tag = codedInput.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = codedInput.readString();
                    break;
                case 16: {
                    // e.g. a level of 20 leaves the previous level in place, while 31 replaces it.
                    int level = codedInput.readInt32();
                    // values outside the known kinds are ignored
                    switch (level) {
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                            this.level = level;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 24:
                    this.enabled = codedInput.readBool();
                    break;
                case 34:
                    this.layout = codedInput.readString();
                    break;
                // Each scalar alternative replaces value and kind together, dropping whatever
                // alternative was held before.
                case 88:
                    this.value = codedInput.readBool();
                    this.kind = 11;
                    break;
                case 96:
                    this.value = codedInput.readInt32();
                    this.kind = 12;
                    break;
                case 104:
                    this.value = codedInput.readInt64();
                    this.kind = 13;
                    break;
                case 113:
                    // Reads the eight raw bytes writeTo emits for kind 14 and rebuilds the double
                    // from their bits.
                    this.value = Double.longBitsToDouble(codedInput.readRawLittleEndian64());
                    this.kind = 14;
                    break;
                case 122:
                    this.value = codedInput.readString();
                    this.kind = 15;
                    break;
                case 130:
                    this.value = codedInput.readBytes();
                    this.kind = 16;
                    break;
                case 141:
                    this.value = codedInput.readFloat();
                    this.kind = 17;
                    break;
                case 250:
                    // reuse the current message when it already holds this kind
                    if (this.kind != 31) {
                        this.value = new Interval();
                    }
                    codedInput.readMessage((ProtoMessage) this.value);
                    this.kind = 31;
                    break;
                case 258:
                    // Same reuse as kind 31: a repeated field-32 entry merges into the held
                    // StringList rather than starting a new one.
                    if (this.kind != 32) {
                        this.value = new StringList();
                    }
                    codedInput.readMessage((ProtoMessage) this.value);
                    this.kind = 32;
                    break;
                case 266:
                    if (this.kind != 33) {
                        this.value = new PackedInts();
                    }
                    codedInput.readMessage((ProtoMessage) this.value);
                    this.kind = 33;
                    break;
                case 274:
                    if (this.kind != 34) {
                        this.value = new EntryList();
                    }
                    codedInput.readMessage((ProtoMessage) this.value);
                    this.kind = 34;
                    break;
                default:
                    // Unknown fields are skipped; a false result from skipField ends parsing with
                    // the fields read so far kept.
                    if (!codedInput.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Title and level go out on every call, even when empty or at the default 11.
        codedOutputByteBufferNano.writeString(1, this.title);
        codedOutputByteBufferNano.writeInt32(2, this.level);
        boolean enabled = this.enabled;
        if (!enabled) {
            codedOutputByteBufferNano.writeBool(3, enabled);
        }
        if (!this.layout.equals("page_default")) {
            codedOutputByteBufferNano.writeString(4, this.layout);
        }
        if (this.kind == 11) {
            codedOutputByteBufferNano.writeBool(11, ((Boolean) this.value).booleanValue());
        }
        if (this.kind == 12) {
            codedOutputByteBufferNano.writeInt32(12, ((Integer) this.value).intValue());
        }
        if (this.kind == 13) {
            codedOutputByteBufferNano.writeInt64(13, ((Long) this.value).longValue());
        }
        // Writes the tag with wire type 1, then the double's bits as eight raw bytes straight into
        // the buffer; fewer than eight bytes remaining raises OutOfSpaceException with the
        // buffer's position and limit.
        if (this.kind == 14) {
            double doubleValue = ((Double) this.value).doubleValue();
            codedOutputByteBufferNano.writeTag(14, 1);
            long doubleToLongBits = Double.doubleToLongBits(doubleValue);
            if (codedOutputByteBufferNano.buffer.remaining() >= 8) {
                codedOutputByteBufferNano.buffer.putLong(doubleToLongBits);
            } else {
                throw new CodedOutputByteBufferNano.OutOfSpaceException(codedOutputByteBufferNano.buffer.position(), codedOutputByteBufferNano.buffer.limit());
            }
        }
        if (this.kind == 15) {
            codedOutputByteBufferNano.writeString(15, (String) this.value);
        }
        if (this.kind == 16) {
            codedOutputByteBufferNano.writeBytes(16, (byte[]) this.value);
        }
        if (this.kind == 17) {
            codedOutputByteBufferNano.writeFloat(17, ((Float) this.value).floatValue());
        }
        if (this.kind == 31) {
            codedOutputByteBufferNano.writeMessage(31, (ProtoMessage) this.value);
        }
        if (this.kind == 32) {
            codedOutputByteBufferNano.writeMessage(32, (ProtoMessage) this.value);
        }
        if (this.kind == 33) {
            codedOutputByteBufferNano.writeMessage(33, (ProtoMessage) this.value);
        }
        if (this.kind == 34) {
            codedOutputByteBufferNano.writeMessage(34, (ProtoMessage) this.value);
        }
    }

    /**
     * Null is rejected before kind changes, so a failed call leaves the previous alternative
     * intact.
     */
    public final PageValue setLink(StringList stringList) {
        Objects.requireNonNull(stringList);
        this.kind = 32;
        this.value = stringList;
        return this;
    }

    public final long getLong() {
        return this.kind == 13 ? ((Long) this.value).longValue() : 0;
    }

    public final PageValue setString(String str) {
        this.kind = 15;
        this.value = str;
        return this;
    }

    public final PageValue setInt(int i) {
        this.kind = 12;
        this.value = Integer.valueOf(i);
        return this;
    }

    public final PageValue setBoolean(boolean z) {
        this.kind = 11;
        this.value = Boolean.valueOf(z);
        return this;
    }

    public final PageValue setBytes(byte[] bArr) {
        this.kind = 16;
        this.value = bArr;
        return this;
    }

    public final PageValue setLong(long j) {
        this.kind = 13;
        this.value = Long.valueOf(j);
        return this;
    }

    public final PackedInts getInts() {
        return this.kind == 33 ? (PackedInts) this.value : null;
    }

    public final StringList getLink() {
        return this.kind == 32 ? (StringList) this.value : null;
    }

    public final float getFloat() {
        return this.kind == 17 ? ((Float) this.value).floatValue() : 0.0f;
    }

    public final int getInt() {
        return this.kind == 12 ? ((Integer) this.value).intValue() : 0;
    }

    public final EntryList getRecord() {
        return this.kind == 34 ? (EntryList) this.value : null;
    }

    /**
     * As in setLink, a null argument throws before any field is changed.
     */
    public final PageValue setInts(PackedInts packedInts) {
        Objects.requireNonNull(packedInts);
        this.kind = 33;
        this.value = packedInts;
        return this;
    }

    /**
     * True only for kind 31, the case where getStruct returns the held value instead of null.
     */
    public final boolean isStructValue() {
        return this.kind == 31;
    }
}
