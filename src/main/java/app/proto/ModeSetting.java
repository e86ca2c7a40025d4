/*
 * Holds a mode and a priority as int32 fields 1 and 2, both always written. mergeFrom keeps mode
 * only when the value read lies in 0 to 10, while priority takes any int32.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class ModeSetting extends ParcelableMessage {

    /**
     * volatile, so an array stored here by one thread is visible to readers on other threads.
     */
    public static volatile ModeSetting[] EMPTY;

    public static final Parcelable.Creator<ModeSetting> CREATOR = new ParcelCreator<>(ModeSetting.class);

    /**
     * 0 is both the default and inside the accepted range, so a stream without field 1 leaves mode
     * at 0.
     */
    public int mode = 0;
    public int priority = 0;

    public ModeSetting() {
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        // Both fields are counted unconditionally, matching writeTo. A negative value costs ten
        // bytes as an int32 varint.
        i += CodedOutputByteBufferNano.computeInt32Size(1, mode);
        return i + CodedOutputByteBufferNano.computeInt32Size(2, priority);
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                // For example, reading 11 or -1 keeps whatever mode was already held.
                int val = input.readInt32();
                // Values outside the known range are ignored
                switch (val) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        mode = val;
                        break;
                }
            } else if (tag == 16) {
                // Tag 16 is field 2, varint, and no range check applies to it.
                priority = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeInt32(1, mode);
        output.writeInt32(2, priority);
    }
}
