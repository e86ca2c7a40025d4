/*
 * Carries one flag defaulting to false and encodes it as protobuf field 1 only when true, so a
 * default instance serializes to zero bytes and computeSerializedSize agrees with writeTo.
 * mergeFrom reads tag 8 (field 1, varint) until end of input or a field it cannot skip, and a
 * later occurrence overwrites an earlier one.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

@SuppressWarnings("all")
public final class FlagOnlyMessage extends ParcelableMessage {

    public boolean enabled;
    public FlagOnlyMessage() {
        this.enabled = false;
        // Starts at -1, meaning no size has been computed yet for this instance.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.enabled != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(1);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 8:
                    this.enabled = input.readBool();
                    continue;
                default:
                    // Any other tag is skipped. A false result from skipField stops reading.
                    if (input.skipField(tag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            break;
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.enabled != false) {
            output.writeBool(1, this.enabled);
        }
    }

    public static final Parcelable.Creator<FlagOnlyMessage> CREATOR = new ParcelCreator<>(FlagOnlyMessage.class);
}
