package app.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

/**
 * The push-token upload (tool-api/update-client-info): the messaging token in field 1, the
 * analytics app-instance id in field 2 and the time-zone offset in minutes in field 3. Empty
 * strings and a zero offset are left off the wire.
 */
public final class TokenRequest extends ParcelableMessage {
    public static final Parcelable.Creator<TokenRequest> CREATOR = new ParcelCreator<>(TokenRequest.class);
    public String token = "";
    public String body = "";
    public long timeOffset = 0L;

    public TokenRequest() {
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (!token.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, token);
        }
        if (!body.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, body);
        }
        if (timeOffset != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, timeOffset);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                token = input.readString();
            } else if (tag == 18) {
                body = input.readString();
            } else if (tag == 24) {
                timeOffset = input.readInt64();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
        if (!token.equals("")) {
            output.writeString(1, token);
        }
        if (!body.equals("")) {
            output.writeString(2, body);
        }
        if (timeOffset != 0L) {
            output.writeInt64(3, timeOffset);
        }
    }
}
