/*
 * Carries a device description and converts it to and from protobuf wire format, with a creator
 * for Android parcels. computeSerializedSize and writeTo apply one presence rule, so the reported
 * size matches the written bytes: fields 1 and 2 always go out, and the others only when
 * non-empty. mergeFrom reads tags until input ends, overwriting each field it meets.
 */
package app.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.util.Arrays;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

public final class DeviceInfo extends ParcelableMessage {

    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelCreator<>(DeviceInfo.class);

    public static volatile DeviceInfo[] cache;

    public DeviceInfo() {
        this.cachedSize = -1;
    }

    public long timestamp = 0L;

    public String deviceId = "";

    public String model = "";

    public String brand = "";

    public String manufacturer = "";

    public String osVersion = "";

    public String appVersion = "";

    public byte[] extras = ArrayHelper.EMPTY_BYTES;

    @Override
    public final int computeSerializedSize() {
        // Fields 1 and 2 count even at their defaults, so an all-default message still takes 4
        // bytes: 2 for tag 8 plus a zero varint, and 2 for tag 18 plus a zero length.
        return CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp)
             + CodedOutputByteBufferNano.computeStringSize(2, this.deviceId)
             + (this.model.equals("") ? 0 : CodedOutputByteBufferNano.computeStringSize(3, this.model))
             + (this.brand.equals("") ? 0 : CodedOutputByteBufferNano.computeStringSize(4, this.brand))
             + (this.manufacturer.equals("") ? 0 : CodedOutputByteBufferNano.computeStringSize(5, this.manufacturer))
             + (this.osVersion.equals("") ? 0 : CodedOutputByteBufferNano.computeStringSize(6, this.osVersion))
             + (this.appVersion.equals("") ? 0 : CodedOutputByteBufferNano.computeStringSize(7, this.appVersion))
             + (Arrays.equals(this.extras, ArrayHelper.EMPTY_BYTES) ? 0 : CodedOutputByteBufferNano.computeBytesSize(8, this.extras))
             + 0;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {

        // readTag yields 0 at end of input, which ends the loop; a tag that repeats overwrites the
        // earlier value instead of combining with it.
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {

                // Unknown tags are skipped and not kept, so re-serializing drops them; a false
                // result from skipField stops parsing with the fields read so far.
                default: if (input.skipField(tag)) continue; return this;

                // Each case value is the field number shifted left by three plus the wire type: 8
                // is field 1 as a varint, 18 is field 2 length-delimited, and so on up to 66 for
                // field 8.
                case 8: { 
                    timestamp = input.readInt64();
                    break;
                }

                case 18: { 
                    deviceId = input.readString();
                    break;
                }

                case 26: { 
                    model = input.readString();
                    break;
                }

                case 34: { 
                    brand = input.readString();
                    break;
                }

                case 42: { 
                    manufacturer = input.readString();
                    break;
                }

                case 50: { 
                    osVersion = input.readString();
                    break;
                }

                case 58: { 
                    appVersion = input.readString();
                    break;
                }

                case 66: { 
                    extras = input.readBytes();
                    break;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {

        output.writeInt64(1, this.timestamp);
        output.writeString(2, this.deviceId);

        if (!this.model.equals("")) {
            output.writeString(3, this.model);
        }
        if (!this.brand.equals("")) {
            output.writeString(4, this.brand);
        }
        if (!this.manufacturer.equals("")) {
            output.writeString(5, this.manufacturer);
        }
        if (!this.osVersion.equals("")) {
            output.writeString(6, this.osVersion);
        }
        if (!this.appVersion.equals("")) {
            output.writeString(7, this.appVersion);
        }
        // Arrays.equals compares contents, so any zero-length extras array is left out, not just
        // the shared empty instance.
        if (!Arrays.equals(this.extras, ArrayHelper.EMPTY_BYTES)) {
            output.writeBytes(8, this.extras);
        }
    }
}
