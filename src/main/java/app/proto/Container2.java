/*
 * Wraps one optional Vector2 as field 10 of a nano-protobuf message that can also travel as an
 * Android Parcelable through CREATOR. computeSerializedSize and writeTo both emit the field only
 * when payload is non-null, which keeps the counted size equal to the bytes written. mergeFrom
 * reads tags until the stream ends and fills payload in place.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Container2 extends ParcelableMessage {

    public static final Parcelable.Creator<Container2> CREATOR = new ParcelCreator<>(Container2.class);

    public Vector2 payload = null;

    public Container2() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        if (payload != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(10, payload);
        }
        return i;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 82) {
                // Tag 82 is field 10 with wire type 2 (10 << 3 | 2). An existing payload is
                // reused, so a second occurrence is read into the same object and keeps any fields
                // it does not overwrite.
                if (payload == null) {
                    payload = new Vector2();
                }
                input.readMessage(payload);
            } else if (!input.skipField(tag)) {
                // When skipField returns false, parsing stops early and keeps whatever was read so
                // far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (payload != null) {
            output.writeMessage(10, payload);
        }
    }
}
