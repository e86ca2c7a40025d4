/*
 * Carries one int mode as protobuf field 1, with 2 as its default. The initializer sets 2,
 * computeSize and writeTo omit the field when it equals 2, and mergeFrom leaves 2 in place when
 * tag 8 never appears.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class ModeOption extends ParcelableMessage {
    public static final Parcelable.Creator<ModeOption> CREATOR = new ParcelCreator<>(ModeOption.class);
    public int mode;

    {
        mode = 2;
        cachedSize = -1;
    }

    @Override
    public final int computeSize() {
        int total = 0;
        int mode = this.mode;
        // 2 is the default and is not serialized
        if (mode != 2) {
            total += CodedOutputByteBufferNano.computeInt32Size(1, mode);
        }

        return total;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }

            if (tag == 8) {
                // Any int is accepted, unlike the range check applied to AppInfo.kind; an explicit
                // 2 on the wire is read but not written back.
                this.mode = input.readInt32();
            } else if (!input.skipField(tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        int mode = this.mode;
        if (mode != 2) {
            output.writeInt32(1, mode);
        }
    }
}
