/*
 * Carries two floats, horizontal and vertical, as fields 1 and 2. Both are always written, so the
 * encoded size does not depend on their values. mergeFrom reads them from fixed32 tags and leaves
 * a field at 0.0 when it is absent.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Vector2 extends ParcelableMessage {

    public static final Parcelable.Creator<Vector2> CREATOR = new ParcelCreator<>(Vector2.class);

    public float horizontal = 0.0F;
    public float vertical = 0.0F;

    public Vector2() {
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        // Floats use fixed 32-bit encoding, so each field is a one-byte tag plus four bytes,
        // whatever its value.
        i += CodedOutputByteBufferNano.computeFloatSize(1);
        return i + CodedOutputByteBufferNano.computeFloatSize(2);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 13) {
                // Tag 13 is field 1 with wire type 5, fixed32 (1 << 3 | 5). Tag 21 is field 2 (2
                // << 3 | 5).
                horizontal = input.readFloat();
            } else if (tag == 21) {
                vertical = input.readFloat();
            } else if (!input.skipField(tag)) {
                // A false result from skipField ends parsing and keeps the values read so far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeFloat(1, horizontal);
        output.writeFloat(2, vertical);
    }
}
