/*
 * Wraps four optional nested messages as protobuf fields 1 to 4, each encoded length-delimited. A
 * null field is absent: computeSize and writeTo skip it, and mergeFrom creates the object only
 * when its tag appears. If an instance already exists, mergeFrom reads into it. Reading stops at
 * the end of input or when an unknown field cannot be skipped.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Container extends ParcelableMessage {
    public static final Parcelable.Creator<Container> CREATOR = new ParcelCreator<>(Container.class);
    public ApiRequest header;
    public BooleanPairMessage footer;
    public FlagOnlyMessage body;
    public ToggleMessage trailer;

    {
        // All four start null, so an empty Container encodes to zero bytes.
        header = null;
        footer = null;
        body = null;
        trailer = null;
        cachedSize = -1;
    }

    @Override
    public final int computeSize() {
        // Each present field costs its tag, a length prefix and the nested message's own size, as
        // computed by computeMessageSize.
        int size = 0;
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }

        if (this.footer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.footer);
        }

        if (this.body != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.body);
        }

        if (this.trailer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.trailer);
        }

        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }

            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited).
            if (tag == 10) {
                // Because an existing instance is reused, a field that appears twice is read into
                // the same object rather than replacing it.
                if (this.header == null) {
                    this.header = new ApiRequest();
                }

                input.readMessage(this.header);
            } else if (tag == 18) {
                if (this.footer == null) {
                    this.footer = new BooleanPairMessage();
                }

                input.readMessage(this.footer);
            } else if (tag == 26) {
                if (this.body == null) {
                    this.body = new FlagOnlyMessage();
                }

                input.readMessage(this.body);
            } else if (tag == 34) {
                if (this.trailer == null) {
                    this.trailer = new ToggleMessage();
                }

                input.readMessage(this.trailer);
            } else if (!input.skipField(tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }

        if (this.footer != null) {
            output.writeMessage(2, this.footer);
        }

        if (this.body != null) {
            output.writeMessage(3, this.body);
        }

        if (this.trailer != null) {
            output.writeMessage(4, this.trailer);
        }
    }
}
