/*
 * Carries one flag defaulting to false and encodes it as protobuf field 1 only when true, so a
 * default instance writes zero bytes. computeSerializedSize and writeTo share that test, so the
 * size matches the output. mergeFrom reads tag 8 back and skips any other field.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

@SuppressWarnings("all")
public final class ToggleMessage2 extends ParcelableMessage {

    public boolean enabled;
    public ToggleMessage2() {
        this.enabled = false;
        // Starts at -1, meaning no size has been computed yet.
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
                // Tag 0 marks end of input. This break leaves the switch, and the one after it
                // leaves the loop.
                case 0:
                    break;
                case 8:
                    this.enabled = input.readBool();
                    continue;
                default:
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

    public static final Parcelable.Creator<ToggleMessage2> CREATOR = new ParcelCreator<>(ToggleMessage2.class);
}
