/*
 * Carries two booleans as protobuf fields 1 and 2 and exposes a Parcelable CREATOR. enabled is
 * written only when true, while verbose is written every time, even when false; getSerializedSize
 * counts them by the same rule.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class DualFlagMessage extends ParcelableMessage {
    public static final Parcelable.Creator<DualFlagMessage> CREATOR = new ParcelCreator<DualFlagMessage>(DualFlagMessage.class);
    public boolean enabled = false;
    public boolean verbose = false;

    public DualFlagMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int value = 0;
        // Field 1 is counted only when enabled is true, matching writeTo; field 2 is always
        // counted.
        if (this.enabled) {
            value = 0 + CodedOutputByteBufferNano.computeBoolSize(1);
        }
        return value + CodedOutputByteBufferNano.computeBoolSize(2);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // 8 is field 1 and 16 is field 2, both with varint wire type 0; a repeated tag
            // overwrites the earlier value.
            if (tag == 8) {
                enabled = input.readBool();
                continue;
            } else if (tag == 16) {
                verbose = input.readBool();
                continue;
            } else {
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
        if (enabled) {
            output.writeBool(1, enabled);
        }
        // Written unconditionally, so a false verbose still appears on the wire.
        output.writeBool(2, verbose);
    }
}
