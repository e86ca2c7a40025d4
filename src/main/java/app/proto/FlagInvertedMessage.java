/*
 * Carries a single flag whose default is true and serializes it in protobuf wire format, writing
 * field 1 only when the flag is false. computeSerializedSize and writeTo share that test, so the
 * computed size matches the written bytes. mergeFrom reads field 1 back and skips unknown fields,
 * and empty input leaves the flag true.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

@SuppressWarnings("all")
public final class FlagInvertedMessage extends ParcelableMessage {

    public boolean enabled;
    public FlagInvertedMessage() {
        // With the default of true, a freshly built message encodes to zero bytes.
        this.enabled = true;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.enabled != true) {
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
                    // Unknown fields are skipped. When skipField returns false, the loop ends and
                    // the fields read so far are kept.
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
        if (this.enabled != true) {
            output.writeBool(1, this.enabled);
        }
    }

    public static final Parcelable.Creator<FlagInvertedMessage> CREATOR = new ParcelCreator<>(FlagInvertedMessage.class);
}
