package app.encoding.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import app.nano.CodedInput;
import app.nano.ProtoMessage;

/**
 * Message with 25 fields numbered 1 to 25. Strings default to "" and ints to 0, and a field at its
 * default is never written. Decoding such a field therefore leaves the constructor's value in
 * place.
 */
public final class KeywordsProto extends ParcelableMessage {
    public static final Parcelable.Creator<KeywordsProto> CREATOR = new ParcelCreator<>(KeywordsProto.class);
    public String abstractKeyword;
    public int continueKeyword;
    public String defaultKeyword;
    public String extendsKeyword;
    public String extraKeywordFirst;
    public String extraKeywordSecond;
    public String finallyKeyword;
    public int implementsKeyword;
    public int importKeyword;
    public String instanceofKeyword;
    public int interfaceKeyword;
    public String nativeKeyword;
    public String packageKeyword;
    public String privateKeyword;
    public String protectedKeyword;
    public int publicKeyword;
    public String returnKeyword;
    public String staticKeyword;
    public String superKeyword;
    public String switchKeyword;
    public String synchronizedKeyword;
    public String throwKeyword;
    public String throwsKeyword;
    public int transientKeyword;
    public String whileKeyword;

    /**
     * Every default set here is the value that writeTo and getSerializedSize skip. Changing a
     * default changes which values go on the wire.
     */
    public KeywordsProto() {
        this.importKeyword = 0;
        this.superKeyword = "";
        this.whileKeyword = "";
        this.throwKeyword = "";
        this.nativeKeyword = "";
        this.publicKeyword = 0;
        this.returnKeyword = "";
        this.staticKeyword = "";
        this.switchKeyword = "";
        this.throwsKeyword = "";
        this.defaultKeyword = "";
        this.extendsKeyword = "";
        this.finallyKeyword = "";
        this.packageKeyword = "";
        this.privateKeyword = "";
        this.abstractKeyword = "";
        this.continueKeyword = 0;
        this.interfaceKeyword = 0;
        this.protectedKeyword = "";
        this.transientKeyword = 0;
        this.implementsKeyword = 0;
        this.instanceofKeyword = "";
        this.synchronizedKeyword = "";
        this.extraKeywordFirst = "";
        this.extraKeywordSecond = "";
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        if (!this.superKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.superKeyword);
        }
        if (!this.throwKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.throwKeyword);
        }
        if (!this.whileKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.whileKeyword);
        }
        int i = this.importKeyword;
        if (i != 0) {
            serializedSize += CodedOutputByteBufferNano.new_(4, i);
        }
        if (!this.nativeKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.nativeKeyword);
        }
        int i2 = this.publicKeyword;
        if (i2 != 0) {
            serializedSize += CodedOutputByteBufferNano.new_(6, i2);
        }
        if (!this.returnKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.returnKeyword);
        }
        if (!this.staticKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.staticKeyword);
        }
        if (!this.switchKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.switchKeyword);
        }
        if (!this.throwsKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(10, this.throwsKeyword);
        }
        if (!this.defaultKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.defaultKeyword);
        }
        if (!this.extendsKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(12, this.extendsKeyword);
        }
        if (!this.finallyKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(13, this.finallyKeyword);
        }
        if (!this.packageKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(14, this.packageKeyword);
        }
        if (!this.privateKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(15, this.privateKeyword);
        }
        if (!this.abstractKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(16, this.abstractKeyword);
        }
        int i3 = this.continueKeyword;
        if (i3 != 0) {
            serializedSize += CodedOutputByteBufferNano.new_(17, i3);
        }
        int i4 = this.interfaceKeyword;
        if (i4 != 0) {
            serializedSize += CodedOutputByteBufferNano.new_(18, i4);
        }
        if (!this.protectedKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(19, this.protectedKeyword);
        }
        int i5 = this.transientKeyword;
        if (i5 != 0) {
            serializedSize += CodedOutputByteBufferNano.new_(20, i5);
        }
        int i6 = this.implementsKeyword;
        if (i6 != 0) {
            serializedSize += CodedOutputByteBufferNano.new_(21, i6);
        }
        if (!this.instanceofKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(22, this.instanceofKeyword);
        }
        if (!this.synchronizedKeyword.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(23, this.synchronizedKeyword);
        }
        if (!this.extraKeywordFirst.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(24, this.extraKeywordFirst);
        }
        // The last field is folded into the return. A new field number 26 would need its own check
        // before this line.
        return !this.extraKeywordSecond.equals("") ? serializedSize + CodedOutputByteBufferNano.computeStringSize(25, this.extraKeywordSecond) : serializedSize;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            // Each case is the field number shifted left by three, OR'd with the wire type. For
            // example, 10 = (1 << 3) | 2 for a length-delimited string, and 32 = (4 << 3) | 0 for
            // a varint.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.superKeyword = codedInput.readString();
                    break;
                case 18:
                    this.throwKeyword = codedInput.readString();
                    break;
                case 26:
                    this.whileKeyword = codedInput.readString();
                    break;
                case 32:
                    this.importKeyword = codedInput.readInt32();
                    break;
                case 42:
                    this.nativeKeyword = codedInput.readString();
                    break;
                case 48:
                    this.publicKeyword = codedInput.readInt32();
                    break;
                case 58:
                    this.returnKeyword = codedInput.readString();
                    break;
                case 66:
                    this.staticKeyword = codedInput.readString();
                    break;
                case 74:
                    this.switchKeyword = codedInput.readString();
                    break;
                case 82:
                    this.throwsKeyword = codedInput.readString();
                    break;
                case 90:
                    this.defaultKeyword = codedInput.readString();
                    break;
                case 98:
                    this.extendsKeyword = codedInput.readString();
                    break;
                case 106:
                    this.finallyKeyword = codedInput.readString();
                    break;
                case 114:
                    this.packageKeyword = codedInput.readString();
                    break;
                case 122:
                    this.privateKeyword = codedInput.readString();
                    break;
                // From field 16 on, the tag takes two varint bytes: 130 = (16 << 3) | 2.
                case 130:
                    this.abstractKeyword = codedInput.readString();
                    break;
                case 136:
                    this.continueKeyword = codedInput.readInt32();
                    break;
                case 144:
                    this.interfaceKeyword = codedInput.readInt32();
                    break;
                case 154:
                    this.protectedKeyword = codedInput.readString();
                    break;
                // 160 = (20 << 3) | 0. A value outside 0 to 2 leaves the previous value untouched.
                // The range is checked only here, on read, and not in writeTo.
                case 160:
                    // Only the values 0, 1 and 2 are accepted; anything else is dropped.
                    int enumValue = codedInput.readInt32();
                    switch (enumValue) {
                        case 0:
                        case 1:
                        case 2:
                            this.transientKeyword = enumValue;
                            break;
                        default:
                            break;
                    }
                    break;
                // 168 = (21 << 3) | 0. The same 0 to 2 rule applies as for field 20.
                case 168:
                    // Only the values 0, 1 and 2 are accepted; anything else is dropped.
                    int enumValue2 = codedInput.readInt32();
                    switch (enumValue2) {
                        case 0:
                        case 1:
                        case 2:
                            this.implementsKeyword = enumValue2;
                            break;
                        default:
                            break;
                    }
                    break;
                case 178:
                    this.instanceofKeyword = codedInput.readString();
                    break;
                case 186:
                    this.synchronizedKeyword = codedInput.readString();
                    break;
                case 194:
                    this.extraKeywordFirst = codedInput.readString();
                    break;
                // 202 = (25 << 3) | 2, the highest field number here.
                case 202:
                    this.extraKeywordSecond = codedInput.readString();
                    break;
                // Any other field number is skipped. If skipField returns false, decoding stops
                // and returns what has been read so far.
                default:
                    if (codedInput.skipField(tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (!this.superKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.superKeyword);
        }
        if (!this.throwKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.throwKeyword);
        }
        if (!this.whileKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.whileKeyword);
        }
        int i = this.importKeyword;
        if (i != 0) {
            codedOutputByteBufferNano.while_(4, i);
        }
        if (!this.nativeKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.nativeKeyword);
        }
        int i2 = this.publicKeyword;
        if (i2 != 0) {
            codedOutputByteBufferNano.while_(6, i2);
        }
        if (!this.returnKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.returnKeyword);
        }
        if (!this.staticKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(8, this.staticKeyword);
        }
        if (!this.switchKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(9, this.switchKeyword);
        }
        if (!this.throwsKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(10, this.throwsKeyword);
        }
        if (!this.defaultKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(11, this.defaultKeyword);
        }
        if (!this.extendsKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(12, this.extendsKeyword);
        }
        if (!this.finallyKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(13, this.finallyKeyword);
        }
        if (!this.packageKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(14, this.packageKeyword);
        }
        if (!this.privateKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(15, this.privateKeyword);
        }
        if (!this.abstractKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(16, this.abstractKeyword);
        }
        int i3 = this.continueKeyword;
        if (i3 != 0) {
            codedOutputByteBufferNano.while_(17, i3);
        }
        int i4 = this.interfaceKeyword;
        if (i4 != 0) {
            codedOutputByteBufferNano.while_(18, i4);
        }
        if (!this.protectedKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(19, this.protectedKeyword);
        }
        // Only 0, 1 and 2 survive a read, but any nonzero value is written here.
        int i5 = this.transientKeyword;
        if (i5 != 0) {
            codedOutputByteBufferNano.while_(20, i5);
        }
        int i6 = this.implementsKeyword;
        if (i6 != 0) {
            codedOutputByteBufferNano.while_(21, i6);
        }
        if (!this.instanceofKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(22, this.instanceofKeyword);
        }
        if (!this.synchronizedKeyword.equals("")) {
            codedOutputByteBufferNano.writeString(23, this.synchronizedKeyword);
        }
        if (!this.extraKeywordFirst.equals("")) {
            codedOutputByteBufferNano.writeString(24, this.extraKeywordFirst);
        }
        if (!this.extraKeywordSecond.equals("")) {
            codedOutputByteBufferNano.writeString(25, this.extraKeywordSecond);
        }
    }
}
