/*
 * Encodes one boolean, enabled, as field 1 and always writes it, so false is sent explicitly
 * rather than omitted. mergeFrom replaces enabled on each tag 8.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Toggle extends ParcelableMessage {

    public static final Parcelable.Creator<Toggle> CREATOR = new ParcelCreator<>(Toggle.class);

    public boolean enabled = false;

    public Toggle() {
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        // Counted unconditionally, matching writeTo, so the size is the same for true and false.
        return i + CodedOutputByteBufferNano.computeBoolSize(1);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                // A later occurrence of field 1 overrides an earlier one.
                enabled = input.readBool();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeBool(1, enabled);
    }
}
