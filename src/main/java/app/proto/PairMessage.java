/*
 * Pairs two optional sub-messages as protobuf fields 1 and 2 and exposes a Parcelable CREATOR.
 * getSerializedSize and writeTo both visit first and then second and skip null ones, so the
 * reported size and the written bytes agree. mergeFrom creates each sub-message the first time its
 * tag appears and reads any further occurrence into that same object.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class PairMessage extends ParcelableMessage {
    public static final Parcelable.Creator<PairMessage> CREATOR = new ParcelCreator<PairMessage>(PairMessage.class);
    public NamedItemsMessage first = null;
    public BaseFragment second = null;

    public PairMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        NamedItemsMessage namedItemsMessage = first;
        // Stays 0 when both fields are null, so an empty pair encodes to no bytes.
        int value = 0;
        if (namedItemsMessage != null) {
            value = 0 + CodedOutputByteBufferNano.computeMessageSize(1, namedItemsMessage);
        }
        BaseFragment baseFragment = second;
        if (baseFragment != null) {
            value += CodedOutputByteBufferNano.computeMessageSize(2, baseFragment);
        }
        return value;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 10 and 18 are fields 1 and 2 with length-delimited wire type 2, computed as (field
            // << 3) | 2.
            if (tag == 10) {
                if (first == null) {
                    first = new NamedItemsMessage();
                }
                input.readMessage(first);
                continue;
            } else if (tag == 18) {
                if (second == null) {
                    second = new BaseFragment();
                }
                input.readMessage(second);
                continue;
            } else {
                // Any other field is skipped without being kept; a false result from skipField
                // ends the read.
                if (input.skipField(tag)) {
                    continue;
                }
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Writes field 1 before field 2, ascending by number, each only when set.
        NamedItemsMessage namedItemsMessage = this.first;
        if (namedItemsMessage != null) {
            output.writeMessage(1, namedItemsMessage);
        }
        BaseFragment baseFragment = second;
        if (baseFragment != null) {
            output.writeMessage(2, baseFragment);
        }
    }
}
