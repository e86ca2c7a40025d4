/*
 * Bundles six optional sub-messages as protobuf fields 1 to 6 and exposes a Parcelable CREATOR.
 * Five of them use the same sub-message types as ContainerMessage, but shifted one number up
 * behind a NestedMessage in field 1: trailer here is field 2, while the FlagInvertedMessage in
 * ContainerMessage is field 1, so the two encodings are not interchangeable. getSerializedSize and
 * writeTo visit the fields in the same order and skip null ones, and mergeFrom reads until a zero
 * tag or a field that cannot be skipped.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class RequestBundle extends ParcelableMessage {
    public static final Parcelable.Creator<RequestBundle> CREATOR = new ParcelCreator<RequestBundle>(RequestBundle.class);
    public NestedMessage header = null;
    public FlagInvertedMessage trailer = null;
    public BoolFlagMessage body = null;
    public SingleFlag footer = null;
    public DualFlagMessage2 meta = null;
    public DualFlagMessage extra = null;

    public RequestBundle() {
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        // Null fields add nothing; with all six null the size is 0.
        int size = 0;
        NestedMessage nestedMessage = this.header;
        if (nestedMessage != null) {
            size = 0 + CodedOutputByteBufferNano.computeMessageSize(1, nestedMessage);
        }
        FlagInvertedMessage flagInvertedMessage = this.trailer;
        if (flagInvertedMessage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, flagInvertedMessage);
        }
        BoolFlagMessage boolFlagMessage = this.body;
        if (boolFlagMessage != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, boolFlagMessage);
        }
        SingleFlag singleFlag = this.footer;
        if (singleFlag != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, singleFlag);
        }
        DualFlagMessage2 dualFlagMessage2 = this.meta;
        if (dualFlagMessage2 != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, dualFlagMessage2);
        }
        DualFlagMessage dualFlagMessage = this.extra;
        // Field 6 is added in the return expression only when extra is set.
        return dualFlagMessage != null ?
                size + CodedOutputByteBufferNano.computeMessageSize(6, dualFlagMessage) : size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // A zero tag ends the loop, and the message merged so far is returned.
            if (tag == 0) {
                break;
            }
            // Each tag is (field << 3) | 2 for these length-delimited fields: 10, 18, 26, 34, 42
            // and 50 are fields 1 to 6, e.g. 50 = (6 << 3) | 2.
            if (tag == 10) {
                // Reuses an existing header, so repeated occurrences merge into one object; the
                // same holds for every field below.
                if (header == null) {
                    header = new NestedMessage();
                }
                input.readMessage(header);
                continue;
            } else if (tag == 18) {
                if (trailer == null) {
                    trailer = new FlagInvertedMessage();
                }
                input.readMessage(trailer);
                continue;
            } else if (tag == 26) {
                if (body == null) {
                    body = new BoolFlagMessage();
                }
                input.readMessage(body);
                continue;
            } else if (tag == 34) {
                if (footer == null) {
                    footer = new SingleFlag();
                }
                input.readMessage(footer);
                continue;
            } else if (tag == 42) {
                if (meta == null) {
                    meta = new DualFlagMessage2();
                }
                input.readMessage(meta);
                continue;
            } else if (tag == 50) {
                if (extra == null) {
                    extra = new DualFlagMessage();
                }
                input.readMessage(extra);
                continue;
            } else {
                // Unrecognized fields are skipped and not retained; if skipField returns false the
                // loop stops.
                if (input.skipField(tag)) {
                    continue;
                }
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Writes in ascending field order, 1 through 6, each only when set.
        NestedMessage nestedMessage = this.header;
        if (nestedMessage != null) {
            output.writeMessage(1, nestedMessage);
        }
        FlagInvertedMessage flagInvertedMessage = this.trailer;
        if (flagInvertedMessage != null) {
            output.writeMessage(2, flagInvertedMessage);
        }
        BoolFlagMessage boolFlagMessage = this.body;
        if (boolFlagMessage != null) {
            output.writeMessage(3, boolFlagMessage);
        }
        SingleFlag singleFlag = this.footer;
        if (singleFlag != null) {
            output.writeMessage(4, singleFlag);
        }
        DualFlagMessage2 dualFlagMessage2 = this.meta;
        if (dualFlagMessage2 != null) {
            output.writeMessage(5, dualFlagMessage2);
        }
        DualFlagMessage dualFlagMessage = this.extra;
        if (dualFlagMessage != null) {
            output.writeMessage(6, dualFlagMessage);
        }
    }
}
