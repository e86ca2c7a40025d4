package app.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

/**
 * Fields 1 to 4, 12 and 13 are always written. The other strings are written only when non-empty,
 * so an omitted one reads back as "" on a fresh instance.
 */
public final class ModuleInfo extends ParcelableMessage {
    public static volatile ModuleInfo[] emptyArray;
    public static final Parcelable.Creator<ModuleInfo> CREATOR = new ParcelCreator<>(ModuleInfo.class);
    public long sequence = 0L;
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
        // Every condition here must mirror writeTo, or the precomputed size and the bytes written
        // disagree.
        int total = 0 + CodedOutputByteBufferNano.try_(1, this.sequence);
        total += CodedOutputByteBufferNano.this_(2, this.title);
        total += CodedOutputByteBufferNano.this_(3, this.summary);
        // ratio is counted from its field number alone, so its size never depends on its value.
        total += CodedOutputByteBufferNano.for_(4);
        if (!this.iconUrl.equals("")) {
            total += CodedOutputByteBufferNano.this_(5, this.iconUrl);
        }
        if (!this.packageName.equals("")) {
            total += CodedOutputByteBufferNano.this_(6, this.packageName);
        }
        if (!this.versionName.equals("")) {
            total += CodedOutputByteBufferNano.this_(7, this.versionName);
        }
        if (!this.author.equals("")) {
            total += CodedOutputByteBufferNano.this_(8, this.author);
        }
        if (!this.license.equals("")) {
            total += CodedOutputByteBufferNano.this_(9, this.license);
        }
        if (!this.category.equals("")) {
            total += CodedOutputByteBufferNano.this_(10, this.category);
        }
        if (!this.homepage.equals("")) {
            total += CodedOutputByteBufferNano.this_(11, this.homepage);
        }
        total += CodedOutputByteBufferNano.this_(12, this.source);
        total += CodedOutputByteBufferNano.try_(13, this.size);
        if (!this.tag.equals("")) {
            total += CodedOutputByteBufferNano.this_(14, this.tag);
        }
        return total;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            // This local tag is the wire tag; field 14 is always reached as this.tag.
            int tag = codedInput.readTag();
            // Each case is the field number shifted left by three plus the wire type. For example,
            // 37 = 4<<3 | 5 for the float, 104 = 13<<3 | 0 for size, and 114 = 14<<3 | 2 for tag.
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
                // Unknown fields are skipped; a false from skipField ends parsing with what was
                // read so far.
                default:
                    if (!codedInput.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Write order and conditions match computeSerializedSize field for field.
        codedOutputByteBufferNano.import_(1, this.sequence);
        codedOutputByteBufferNano.switch_(2, this.title);
        codedOutputByteBufferNano.switch_(3, this.summary);
        codedOutputByteBufferNano.throw_(4, this.ratio);
        if (!this.iconUrl.equals("")) {
            codedOutputByteBufferNano.switch_(5, this.iconUrl);
        }
        if (!this.packageName.equals("")) {
            codedOutputByteBufferNano.switch_(6, this.packageName);
        }
        if (!this.versionName.equals("")) {
            codedOutputByteBufferNano.switch_(7, this.versionName);
        }
        if (!this.author.equals("")) {
            codedOutputByteBufferNano.switch_(8, this.author);
        }
        if (!this.license.equals("")) {
            codedOutputByteBufferNano.switch_(9, this.license);
        }
        if (!this.category.equals("")) {
            codedOutputByteBufferNano.switch_(10, this.category);
        }
        if (!this.homepage.equals("")) {
            codedOutputByteBufferNano.switch_(11, this.homepage);
        }
        codedOutputByteBufferNano.switch_(12, this.source);
        codedOutputByteBufferNano.import_(13, this.size);
        if (!this.tag.equals("")) {
            codedOutputByteBufferNano.switch_(14, this.tag);
        }
    }
}
