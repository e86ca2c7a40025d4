/*
 * Carries three booleans as fields 1 to 3 and always writes all three regardless of value, so the
 * encoded size never depends on the contents. active starts true while the other two start false,
 * so a stream that lacks field 3 leaves active true after mergeFrom.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Flags extends ParcelableMessage {

    public static final Parcelable.Creator<Flags> CREATOR = new ParcelCreator<>(Flags.class);

    public boolean visible = false;
    public boolean locked = false;
    /**
     * Default true. Because writeTo emits it unconditionally, a false value is still encoded
     * explicitly.
     */
    public boolean active = true;

    public Flags() {
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        // Sizes take only the field number because a boolean's encoded length does not vary. This
        // must list the same three fields that writeTo writes.
        i += CodedOutputByteBufferNano.computeBoolSize(1);
        i += CodedOutputByteBufferNano.computeBoolSize(2);
        return i + CodedOutputByteBufferNano.computeBoolSize(3);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type (n << 3).
                visible = input.readBool();
            } else if (tag == 16) {
                locked = input.readBool();
            } else if (tag == 24) {
                active = input.readBool();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeBool(1, visible);
        output.writeBool(2, locked);
        output.writeBool(3, active);
    }
}
