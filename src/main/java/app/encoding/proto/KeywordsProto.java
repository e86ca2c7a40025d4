/*
 * Holds a flat record of device, network, locale and identifier strings and ints, and converts it
 * to and from the protobuf wire format under field numbers 1 to 25. getSerializedSize and writeTo
 * walk the fields in the same numeric order and skip the same defaults, an empty string or a zero
 * int, so the size reported matches the bytes written. mergeFrom reads tags back into the same
 * fields. Any field added or renumbered must be changed in all three methods together.
 */
package app.encoding.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class KeywordsProto extends ParcelableMessage {
    /**
     * Parcelable classes expose a public static CREATOR; this one is built from the class object.
     */
    public static final Parcelable.Creator<KeywordsProto> CREATOR = new ParcelCreator<>(KeywordsProto.class);
    public String language;
    public int screenWidth;
    public String fingerprint;
    public String sdkVersion;
    public String extraKeywordFirst;
    public String extraKeywordSecond;
    public String macAddress;
    /**
     * Sent as field 21; on input only 0, 1 or 2 is kept.
     */
    public int simPresence;
    public int deviceId;
    public String userAgent;
    public int screenHeight;
    public String networkOperator;
    public String apiLevel;
    public String advertisingId;
    public String countryCode;
    public int networkType;
    public String manufacturer;
    public String model;
    public String platform;
    public String product;
    public String distinctId;
    public String osVersion;
    public String brand;
    /**
     * Sent as field 20; on input only 0, 1 or 2 is kept.
     */
    public int telephonySupport;
    public String androidId;

    /**
     * Every String starts empty and every int at zero, the same defaults that getSerializedSize
     * and writeTo skip, so a fresh instance serializes to zero bytes.
     */
    public KeywordsProto() {
        this.deviceId = 0;
        this.platform = "";
        this.androidId = "";
        this.osVersion = "";
        this.networkOperator = "";
        this.networkType = 0;
        this.manufacturer = "";
        this.model = "";
        this.product = "";
        this.brand = "";
        this.fingerprint = "";
        this.sdkVersion = "";
        this.macAddress = "";
        this.apiLevel = "";
        this.advertisingId = "";
        this.language = "";
        this.screenWidth = 0;
        this.screenHeight = 0;
        this.countryCode = "";
        this.telephonySupport = 0;
        this.simPresence = 0;
        this.userAgent = "";
        this.distinctId = "";
        this.extraKeywordFirst = "";
        this.extraKeywordSecond = "";
        this.cachedSize = -1;
    }

    /**
     * Sums the encoded length of each field that differs from its default, so a caller can size an
     * output buffer before calling writeTo.
     */
    @Override
    public final int getSerializedSize() {
        // Each present string adds tag, length prefix and UTF-8 bytes: a platform of "abc" as
        // field 1 costs 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
        int serializedSize = 0;
        if (!this.platform.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.platform);
        }
        if (!this.osVersion.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.osVersion);
        }
        if (!this.androidId.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.androidId);
        }
        // Zero ints are skipped as defaults; a negative int32 is sign-extended on the wire and
        // costs ten varint bytes plus its tag.
        int i = this.deviceId;
        if (i != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(4, i);
        }
        if (!this.networkOperator.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.networkOperator);
        }
        int i2 = this.networkType;
        if (i2 != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(6, i2);
        }
        if (!this.manufacturer.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.manufacturer);
        }
        if (!this.model.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.model);
        }
        if (!this.product.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.product);
        }
        if (!this.brand.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(10, this.brand);
        }
        if (!this.fingerprint.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.fingerprint);
        }
        if (!this.sdkVersion.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(12, this.sdkVersion);
        }
        if (!this.macAddress.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(13, this.macAddress);
        }
        if (!this.apiLevel.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(14, this.apiLevel);
        }
        if (!this.advertisingId.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(15, this.advertisingId);
        }
        if (!this.language.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(16, this.language);
        }
        // Fields from 16 upward need a two-byte tag: screenWidth 1080 as field 17 costs 2 tag
        // bytes and 2 value bytes, 4 in total.
        int i3 = this.screenWidth;
        if (i3 != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(17, i3);
        }
        int i4 = this.screenHeight;
        if (i4 != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(18, i4);
        }
        if (!this.countryCode.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(19, this.countryCode);
        }
        // Both enum-like fields travel as plain int32 varints, with 0 as the default that is left
        // out.
        int i5 = this.telephonySupport;
        if (i5 != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(20, i5);
        }
        int i6 = this.simPresence;
        if (i6 != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(21, i6);
        }
        if (!this.userAgent.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(22, this.userAgent);
        }
        if (!this.distinctId.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(23, this.distinctId);
        }
        if (!this.extraKeywordFirst.equals("")) {
            serializedSize += CodedOutputByteBufferNano.computeStringSize(24, this.extraKeywordFirst);
        }
        // The last field is folded into the return expression; keep it in step with the final
        // check in writeTo.
        return !this.extraKeywordSecond.equals("") ? serializedSize + CodedOutputByteBufferNano.computeStringSize(25, this.extraKeywordSecond) : serializedSize;
    }

    /**
     * Loops reading tags until the input gives 0 or skipField refuses a tag, assigning each known
     * field as it appears. A field seen twice keeps its last value, and fields absent from the
     * input keep what this instance already held, so merging into a reused object mixes old and
     * new data.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            // Each tag is field number times 8 plus wire type: 10 is field 1 with type 2
            // (length-delimited), 32 is field 4 with type 0 (varint).
            int tag = codedInput.readTag();
            switch (tag) {
                // Tag 0 marks the end of input, so parsing returns normally.
                case 0:
                    return this;
                case 10:
                    this.platform = codedInput.readString();
                    break;
                case 18:
                    this.osVersion = codedInput.readString();
                    break;
                case 26:
                    this.androidId = codedInput.readString();
                    break;
                case 32:
                    this.deviceId = codedInput.readInt32();
                    break;
                case 42:
                    this.networkOperator = codedInput.readString();
                    break;
                case 48:
                    this.networkType = codedInput.readInt32();
                    break;
                case 58:
                    this.manufacturer = codedInput.readString();
                    break;
                case 66:
                    this.model = codedInput.readString();
                    break;
                case 74:
                    this.product = codedInput.readString();
                    break;
                case 82:
                    this.brand = codedInput.readString();
                    break;
                case 90:
                    this.fingerprint = codedInput.readString();
                    break;
                case 98:
                    this.sdkVersion = codedInput.readString();
                    break;
                case 106:
                    this.macAddress = codedInput.readString();
                    break;
                case 114:
                    this.apiLevel = codedInput.readString();
                    break;
                case 122:
                    this.advertisingId = codedInput.readString();
                    break;
                // From field 16 the tags pass 127: 130 is 16 × 8 + 2 and arrives as a two-byte
                // varint.
                case 130:
                    this.language = codedInput.readString();
                    break;
                case 136:
                    this.screenWidth = codedInput.readInt32();
                    break;
                case 144:
                    this.screenHeight = codedInput.readInt32();
                    break;
                case 154:
                    this.countryCode = codedInput.readString();
                    break;
                // Tag 160 is field 20 as a varint; a rejected value leaves telephonySupport at
                // whatever it held before rather than resetting it to 0.
                case 160:
                    // Only the values 0, 1 and 2 are accepted; anything else is dropped.
                    int enumValue = codedInput.readInt32();
                    switch (enumValue) {
                        case 0:
                        case 1:
                        case 2:
                            this.telephonySupport = enumValue;
                            break;
                        default:
                            break;
                    }
                    break;
                // Tag 168 is field 21 as a varint; a rejected value leaves simPresence unchanged,
                // as with field 20.
                case 168:
                    // Only the values 0, 1 and 2 are accepted; anything else is dropped.
                    int enumValue2 = codedInput.readInt32();
                    switch (enumValue2) {
                        case 0:
                        case 1:
                        case 2:
                            this.simPresence = enumValue2;
                            break;
                        default:
                            break;
                    }
                    break;
                case 178:
                    this.userAgent = codedInput.readString();
                    break;
                case 186:
                    this.distinctId = codedInput.readString();
                    break;
                case 194:
                    this.extraKeywordFirst = codedInput.readString();
                    break;
                case 202:
                    this.extraKeywordSecond = codedInput.readString();
                    break;
                // Unknown tags are skipped, and so are known field numbers sent with another wire
                // type, for example field 1 as a varint gives tag 8. If skipField returns false,
                // parsing ends and the partly filled message is returned.
                default:
                    if (codedInput.skipField(tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * The caller's buffer must have room for getSerializedSize bytes, otherwise the nano output
     * buffer throws OutOfSpaceException partway through.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // An empty string is the default and is left out, so a receiver cannot tell it apart from
        // a field that was never set.
        if (!this.platform.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.platform);
        }
        if (!this.osVersion.equals("")) {
            codedOutputByteBufferNano.writeString(2, this.osVersion);
        }
        if (!this.androidId.equals("")) {
            codedOutputByteBufferNano.writeString(3, this.androidId);
        }
        int i = this.deviceId;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(4, i);
        }
        if (!this.networkOperator.equals("")) {
            codedOutputByteBufferNano.writeString(5, this.networkOperator);
        }
        int i2 = this.networkType;
        if (i2 != 0) {
            codedOutputByteBufferNano.writeInt32(6, i2);
        }
        if (!this.manufacturer.equals("")) {
            codedOutputByteBufferNano.writeString(7, this.manufacturer);
        }
        if (!this.model.equals("")) {
            codedOutputByteBufferNano.writeString(8, this.model);
        }
        if (!this.product.equals("")) {
            codedOutputByteBufferNano.writeString(9, this.product);
        }
        if (!this.brand.equals("")) {
            codedOutputByteBufferNano.writeString(10, this.brand);
        }
        if (!this.fingerprint.equals("")) {
            codedOutputByteBufferNano.writeString(11, this.fingerprint);
        }
        if (!this.sdkVersion.equals("")) {
            codedOutputByteBufferNano.writeString(12, this.sdkVersion);
        }
        if (!this.macAddress.equals("")) {
            codedOutputByteBufferNano.writeString(13, this.macAddress);
        }
        if (!this.apiLevel.equals("")) {
            codedOutputByteBufferNano.writeString(14, this.apiLevel);
        }
        if (!this.advertisingId.equals("")) {
            codedOutputByteBufferNano.writeString(15, this.advertisingId);
        }
        if (!this.language.equals("")) {
            codedOutputByteBufferNano.writeString(16, this.language);
        }
        int i3 = this.screenWidth;
        if (i3 != 0) {
            codedOutputByteBufferNano.writeInt32(17, i3);
        }
        int i4 = this.screenHeight;
        if (i4 != 0) {
            codedOutputByteBufferNano.writeInt32(18, i4);
        }
        if (!this.countryCode.equals("")) {
            codedOutputByteBufferNano.writeString(19, this.countryCode);
        }
        // Any nonzero value is written here without the 0 to 2 check, while mergeFrom drops values
        // outside that range on the way back.
        int i5 = this.telephonySupport;
        if (i5 != 0) {
            codedOutputByteBufferNano.writeInt32(20, i5);
        }
        int i6 = this.simPresence;
        if (i6 != 0) {
            codedOutputByteBufferNano.writeInt32(21, i6);
        }
        if (!this.userAgent.equals("")) {
            codedOutputByteBufferNano.writeString(22, this.userAgent);
        }
        if (!this.distinctId.equals("")) {
            codedOutputByteBufferNano.writeString(23, this.distinctId);
        }
        if (!this.extraKeywordFirst.equals("")) {
            codedOutputByteBufferNano.writeString(24, this.extraKeywordFirst);
        }
        if (!this.extraKeywordSecond.equals("")) {
            codedOutputByteBufferNano.writeString(25, this.extraKeywordSecond);
        }
    }
}
