/*
 * Groups a label string (field 1), an optional StringFloatPair position (field 2) and an optional
 * NamedItemsMessage metadata (field 10) into one Parcelable nano-protobuf message. label is always
 * written, even when empty, while the two nested messages are written only when non-null.
 * computeSerializedSize mirrors writeTo field by field so the size matches the output, and
 * mergeFrom dispatches on each tag and reuses nested objects that already exist.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Envelope extends ParcelableMessage {

    public static final Parcelable.Creator<Envelope> CREATOR = new ParcelCreator<>(Envelope.class);

    /**
     * Must stay non-null, because both the size calculation and writeTo use it without a null
     * check.
     */
    public String label = "";
    public StringFloatPair position = null;
    public NamedItemsMessage metadata = null;

    public Envelope() {
        // -1 means the serialized size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        i += CodedOutputByteBufferNano.computeStringSize(1, label);
        if (position != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, position);
        }
        if (metadata != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(10, metadata);
        }
        return i;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // Tag 10 is field 1 with wire type 2. A later occurrence replaces the earlier
                // label.
                label = input.readString();
            } else if (tag == 18) {
                // Tag 18 is field 2, length-delimited. The existing object is kept, so fields from
                // repeated occurrences accumulate in it.
                if (position == null) {
                    position = new StringFloatPair();
                }
                input.readMessage(position);
            } else if (tag == 82) {
                // Tag 82 is field 10 (10 << 3 | 2), read the same way into a reused metadata
                // object.
                if (metadata == null) {
                    metadata = new NamedItemsMessage();
                }
                input.readMessage(metadata);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeString(1, label);
        if (position != null) {
            output.writeMessage(2, position);
        }
        if (metadata != null) {
            output.writeMessage(10, metadata);
        }
    }
}
