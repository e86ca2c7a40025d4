/*
 * Holds a protobuf message of fourteen numeric, float and string fields, parcelable through
 * ParcelCreator. Fields 1 to 4, 12 and 13 are always sized and written. The other strings (fields
 * 5 to 11 and 14) are left out when empty. computeSerializedSize and writeTo repeat the same
 * conditions in the same field order, so the computed size matches the bytes written. mergeFrom
 * maps each wire tag back to its field and skips unknown ones.
 */
package app.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class ModuleInfo extends ParcelableMessage {
    public static volatile ModuleInfo[] emptyArray;
    public static final Parcelable.Creator<ModuleInfo> CREATOR = new ParcelCreator<>(ModuleInfo.class);
    public long sequence = 0L;
    /**
     * Every string field starts as "" rather than null; the conditional fields are checked with
     * equals on the field itself, so a null there throws a NullPointerException.
     */
    public String title = "";
    public String summary = "";
    public float ratio = 0.0f;
    public String iconUrl = "";
    public String packageName = "";
    public String versionName = "";
    public String author = "";
    public String license = "";
    public String category = "";
    public String homepage = "";
    public String source = "";
    public long size = 0L;
    public String tag = "";

    public ModuleInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int total = 0 + CodedOutputByteBufferNano.computeInt64Size(1, this.sequence);
        total += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        total += CodedOutputByteBufferNano.computeStringSize(3, this.summary);
        // A float field is a fixed 32 bits on the wire, so its size does not depend on the value
        // and only the field number is passed.
        total += CodedOutputByteBufferNano.computeFloatSize(4);
        // Empty strings are skipped here, and writeTo must test the same fields or the size
        // computed here will differ from what is written.
        if (!this.iconUrl.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(5, this.iconUrl);
        }
        if (!this.packageName.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(6, this.packageName);
        }
        if (!this.versionName.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(7, this.versionName);
        }
        if (!this.author.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(8, this.author);
        }
        if (!this.license.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(9, this.license);
        }
        if (!this.category.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(10, this.category);
        }
        if (!this.homepage.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(11, this.homepage);
        }
        // source and size are counted even when empty or zero, as writeTo always writes them.
        total += CodedOutputByteBufferNano.computeStringSize(12, this.source);
        total += CodedOutputByteBufferNano.computeInt64Size(13, this.size);
        if (!this.tag.equals("")) {
            total += CodedOutputByteBufferNano.computeStringSize(14, this.tag);
        }
        return total;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            // Each tag is the field number times eight plus the wire type. For example, 8 is field
            // 1 as a varint, 18 is field 2 length-delimited (2*8+2), 37 is field 4 fixed32 (4*8+5)
            // and 104 is field 13 as a varint.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.sequence = codedInput.readLong();
                    break;
                case 18:
                    this.title = codedInput.readString();
                    break;
                case 26:
                    this.summary = codedInput.readString();
                    break;
                case 37:
                    this.ratio = codedInput.readFloat();
                    break;
                case 42:
                    this.iconUrl = codedInput.readString();
                    break;
                case 50:
                    this.packageName = codedInput.readString();
                    break;
                case 58:
                    this.versionName = codedInput.readString();
                    break;
                case 66:
                    this.author = codedInput.readString();
                    break;
                case 74:
                    this.license = codedInput.readString();
                    break;
                case 82:
                    this.category = codedInput.readString();
                    break;
                case 90:
                    this.homepage = codedInput.readString();
                    break;
                case 98:
                    this.source = codedInput.readString();
                    break;
                case 104:
                    this.size = codedInput.readLong();
                    break;
                case 114:
                    this.tag = codedInput.readString();
                    break;
                default:
                    // Unknown tags are skipped; parsing stops and returns the message as read so
                    // far when skipField returns false.
                    if (!codedInput.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields are written in ascending field number, matching the order and conditions in
        // computeSerializedSize.
        codedOutputByteBufferNano.writeInt64(1, this.sequence);
        codedOutputByteBufferNano.writeString(2, this.title);
        codedOutputByteBufferNano.writeString(3, this.summary);
        codedOutputByteBufferNano.writeFloat(4, this.ratio);
        if (!this.iconUrl.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.iconUrl);
        }
        if (!this.packageName.equals("")) {
            codedOutputByteBufferNano.writeString(6, this.packageName);
        }
        if (!this.versionName.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.versionName);
        }
        if (!this.author.equals("")) {
            codedOutputByteBufferNano.writeString(8, this.author);
        }
        if (!this.license.equals("")) {
            codedOutputByteBufferNano.writeString(9, this.license);
        }
        if (!this.category.equals("")) {
            codedOutputByteBufferNano.writeString(10, this.category);
        }
        if (!this.homepage.equals("")) {
            codedOutputByteBufferNano.writeString(11, this.homepage);
        }
        codedOutputByteBufferNano.writeString(12, this.source);
        codedOutputByteBufferNano.writeInt64(13, this.size);
        if (!this.tag.equals("")) {
            codedOutputByteBufferNano.writeString(14, this.tag);
        }
    }
}
