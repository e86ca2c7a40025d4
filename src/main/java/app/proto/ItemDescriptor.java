/*
 * Describes an item with an enumerated type, a name, integer dimensions, a weight, a repeated tags
 * list and an optional order, encoded as fields 1 to 8. Most scalar fields are always written, but
 * depth is skipped at 0, order at -1, and null entries in tags are skipped. mergeFrom accepts type
 * only within 1 to 15 and appends repeated tag strings to any already held. computeSerializedSize
 * must apply each of writeTo's skip rules in the same way.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class ItemDescriptor extends ParcelableMessage {

    public static final Parcelable.Creator<ItemDescriptor> CREATOR = new ParcelCreator<>(ItemDescriptor.class);

    /**
     * Starts at 1, the lowest value mergeFrom will accept for this field.
     */
    public int type = 1;
    public String name = "";
    public int width = 0;
    public int height = 0;
    public int depth = 0;
    /**
     * Default 100. It is written like any other value because weight has no skip test.
     */
    public int weight = 100;
    /**
     * mergeFrom always builds a new array for tags and never writes into the one held here.
     */
    public String[] tags = ArrayHelper.EMPTY_STRING_ARRAY;
    /**
     * -1 means absent; at -1 the field is neither counted nor written.
     */
    public int order = -1;

    public ItemDescriptor() {
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        i += CodedOutputByteBufferNano.computeInt32Size(1, type);
        i += CodedOutputByteBufferNano.computeStringSize(2, name);
        i += CodedOutputByteBufferNano.computeInt32Size(3, width);
        i += CodedOutputByteBufferNano.computeInt32Size(4, height);
        if (depth != 0) {
            i += CodedOutputByteBufferNano.computeInt32Size(5, depth);
        }
        i += CodedOutputByteBufferNano.computeInt32Size(6, weight);
        // Each non-null tag costs its UTF-8 byte length, a varint length prefix, and one tag byte
        // for field 7. For example, tags {"ab", null} give 2 + 1 + 1 = 4 bytes.
        if (tags != null && tags.length > 0) {
            int tagSize = 0;
            int tagCount = 0;
            for (int k = 0; k < tags.length; k++) {
                String value = tags[k];
                if (value != null) {
                    tagCount++;
                    int size = CodedOutputByteBufferNano.utf8Length(value);

                    tagSize += size + CodedOutputByteBufferNano.computeRawVarint32Size(size);
                }
            }
            // tagCount * 1 adds the single tag byte for each written entry (tag 58 fits in one
            // byte). Nulls are excluded to match writeTo.
            i += tagSize + (tagCount * 1);
        }
        if (order != -1) {
            i += CodedOutputByteBufferNano.computeInt32Size(8, order);
        }
        return i;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                // Tag 8 is field 1. For example, reading 16 or 0 keeps the previous type, which is
                // 1 by default.
                int val = input.readInt32();

                // Values outside the known range are ignored
                switch (val) {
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
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        type = val;
                        break;
                }
            } else if (tag == 18) {
                name = input.readString();
            } else if (tag == 24) {
                width = input.readInt32();
            } else if (tag == 32) {
                height = input.readInt32();
            } else if (tag == 40) {
                depth = input.readInt32();
            } else if (tag == 48) {
                weight = input.readInt32();
            } else if (tag == 58) {
                // Append the consecutive repeated entries to the existing ones
                int size = ArrayHelper.countRepeatedField(input, 58);
                // origin is the number of entries already held (0 when tags is null). It is added
                // to size so the new array fits the old entries followed by the new run.
                String[] holder = tags;
                int origin = holder == null ? 0 : holder.length;
                size += origin;

                String[] store = new String[size];
                if (origin != 0) {
                    System.arraycopy(holder, 0, store, 0, origin);
                }
                // Reads all but the last new entry, consuming the following tag 58 after each one.
                // The last string is read after the loop without reading another tag, so the outer
                // readTag picks up the next field. For example, 2 held tags plus a run of 3 give a
                // store of length 5: the loop fills indices 2 and 3, then index 4 is filled after
                // it.
                for (; origin < store.length - 1; ++origin) {
                    store[origin] = input.readString();
                    input.readTag();
                }
                store[origin] = input.readString();
                tags = store;
            } else if (tag == 64) {
                // Tag 64 is field 8, varint.
                order = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeInt32(1, type);
        output.writeString(2, name);
        output.writeInt32(3, width);
        output.writeInt32(4, height);
        if (depth != 0) {
            output.writeInt32(5, depth);
        }
        output.writeInt32(6, weight);
        // Null elements are skipped here just as in computeSerializedSize, so the computed size
        // stays exact.
        if (tags != null && tags.length > 0) {
            for (int k = 0; k < tags.length; k++) {
                String elem = tags[k];
                if (elem != null) {
                    output.writeString(7, elem);
                }
            }
        }
        if (order != -1) {
            output.writeInt32(8, order);
        }
    }
}
