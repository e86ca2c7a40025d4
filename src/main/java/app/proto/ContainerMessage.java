/*
 * Holds five optional sub-messages as protobuf fields 1 to 5, in declaration order, and exposes a
 * Parcelable CREATOR built from its class. getSerializedSize and writeTo visit the same fields in
 * the same order and skip null ones, so the reported size matches the bytes written; keep the two
 * in step when adding a field. mergeFrom reads tags until the input ends or a field cannot be
 * skipped, creating each sub-message the first time its tag appears.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class ContainerMessage extends ParcelableMessage {
    public static final Parcelable.Creator<ContainerMessage> CREATOR = new ParcelCreator<ContainerMessage>(ContainerMessage.class);
    public FlagInvertedMessage header = null;
    public BoolFlagMessage payload = null;
    public SingleFlag details = null;
    public DualFlagMessage2 extras = null;
    public DualFlagMessage metadata = null;

    public ContainerMessage() {
        // Starts cachedSize at -1, a value no real byte count can take.
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        // A null field adds nothing, so a message with all five fields null has size 0.
        int size = 0;
        FlagInvertedMessage flagInvertedMessage = header;
        if (flagInvertedMessage != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, flagInvertedMessage);
        }
        BoolFlagMessage boolFlagMessage = payload;
        if (boolFlagMessage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, boolFlagMessage);
        }
        SingleFlag singleFlag = details;
        if (singleFlag != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, singleFlag);
        }
        DualFlagMessage2 dualFlagMessage2 = extras;
        if (dualFlagMessage2 != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, dualFlagMessage2);
        }
        DualFlagMessage dualFlagMessage = metadata;
        // Field 5 is added in the return expression rather than in a separate step; as with the
        // others, null adds nothing.
        return dualFlagMessage != null ?
                size + CodedOutputByteBufferNano.computeMessageSize(5, dualFlagMessage) : size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 ends the read and returns whatever has been merged so far.
            if (tag == 0) {
                return this;
            }
            // Tags are (field number << 3) | wire type: 10 is field 1 with wire type 2,
            // length-delimited, and 18, 26, 34 and 42 are fields 2 to 5 the same way, e.g. 42 = (5
            // << 3) | 2.
            if (tag == 10) {
                // An existing header is kept and read into, so a field that appears twice in the
                // input merges into one object instead of being replaced; every field below
                // follows the same rule.
                if (header == null) {
                    header = new FlagInvertedMessage();
                }
                input.readMessage(this.header);
                continue;
            } else if (tag == 18) {
                if (payload == null) {
                    payload = new BoolFlagMessage();
                }
                input.readMessage(payload);
                continue;
            } else if (tag == 26) {
                if (details == null) {
                    details = new SingleFlag();
                }
                input.readMessage(details);
                continue;
            } else if (tag == 34) {
                if (extras == null) {
                    extras = new DualFlagMessage2();
                }
                input.readMessage(extras);
                continue;
            } else if (tag == 42) {
                if (metadata == null) {
                    metadata = new DualFlagMessage();
                }
                input.readMessage(metadata);
                continue;
            } else {
                // Unknown fields are skipped and not retained, so writeTo will not reproduce them;
                // if skipField returns false, reading stops.
                if (input.skipField(tag)) {
                    continue;
                }
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Writes fields in ascending number order, 1 through 5, each only when set.
        FlagInvertedMessage flagInvertedMessage = header;
        if (flagInvertedMessage != null) {
            output.writeMessage(1, flagInvertedMessage);
        }
        BoolFlagMessage boolFlagMessage = payload;
        if (boolFlagMessage != null) {
            output.writeMessage(2, boolFlagMessage);
        }
        SingleFlag singleFlag = details;
        if (singleFlag != null) {
            output.writeMessage(3, singleFlag);
        }
        DualFlagMessage2 dualFlagMessage2 = extras;
        if (dualFlagMessage2 != null) {
            output.writeMessage(4, dualFlagMessage2);
        }
        DualFlagMessage dualFlagMessage = metadata;
        if (dualFlagMessage != null) {
            output.writeMessage(5, dualFlagMessage);
        }
    }
}
