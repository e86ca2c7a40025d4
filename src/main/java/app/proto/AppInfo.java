/*
 * Holds an app description as a protobuf message and converts it to and from the wire format.
 * computeSize predicts the encoded length and writeTo emits fields 1 to 6 in order. mergeFrom
 * reads tags until the input ends, appending repeated elements to the arrays already held.
 * Repeated fields start as shared zero-length arrays, so a new instance allocates nothing for
 * them. computeSize and writeTo skip the same defaults and null elements, and must stay in step so
 * the predicted size matches the bytes written.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class AppInfo extends ParcelableMessage {
    /**
     * Set by the ProfileRecord initializer to a zero-length array that every record shares as its
     * empty details list; volatile so other threads see the array once the double-checked lock
     * there has set it.
     */
    public static volatile AppInfo[] defaultInstances;
    public static final Parcelable.Creator<AppInfo> CREATOR = new ParcelCreator<>(AppInfo.class);
    public String name;
    public OneOfPayload[] items;
    public int size;
    /**
     * Accepted from input only in the range 0 to 10; see mergeFrom.
     */
    public int kind;
    /**
     * -1 means unset: it is the initial value, and computeSize and writeTo leave it off the wire.
     */
    public int revision;
    public String[] tags;

    {
        name = "";
        size = 0;
        kind = 0;
        // Double-checked locking: the unlocked test avoids taking the lock after the first
        // instance, and the second test stops two threads that both saw null from creating
        // separate arrays.
        if (OneOfPayload.emptyArray == null) {
            synchronized (ParserLocks.LOCK) {
                if (OneOfPayload.emptyArray == null) {
                    OneOfPayload.emptyArray = new OneOfPayload[0];
                }
            }
        }
        items = OneOfPayload.emptyArray;
        revision = -1;
        tags = ArrayHelper.EMPTY_STRINGS;
        cachedSize = -1;
    }

    @Override
    public final int computeSize() {
        int total = 0;
        // name and kind are counted even when empty or zero, matching writeTo, while size is left
        // out at 0.
        total += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        if (this.size != 0) {
            total += CodedOutputByteBufferNano.computeInt32Size(2, this.size);
        }

        total += CodedOutputByteBufferNano.computeInt32Size(3, this.kind);
        OneOfPayload[] items = this.items;
        OneOfPayload item;
        if (items != null && items.length > 0) {
            // Null elements are skipped here and in writeTo, so they take no bytes.
            for (int i = 0; i < this.items.length; ++i) {
                item = this.items[i];
                if (item != null) {
                    total += CodedOutputByteBufferNano.computeMessageSize(4, item);
                }
            }
        }

        int revision = this.revision;
        if (revision != -1) {
            total += CodedOutputByteBufferNano.computeInt32Size(5, revision);
        }

        String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            // For tags {"ab", null, "xyz"}, count is 2 and dataSize is (1+2)+(1+3)=7, so 9 bytes
            // are added. Each length prefix fits one varint byte, and field 6 encodes its tag in a
            // single byte.
            int count = 0;
            int dataSize = 0;
            for (int i = 0; i < this.tags.length; ++i) {
                String tag = this.tags[i];
                if (tag != null) {
                    ++count;
                    int length = CodedOutputByteBufferNano.utf8Length(tag);
                    dataSize += CodedOutputByteBufferNano.computeRawVarint32Size(length) + length;
                }
            }

            // one tag byte per non-null element
            total = total + dataSize + count * 1;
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

            // Tags are field number times 8 plus wire type. 10 is field 1 length-delimited; 16, 24
            // and 40 are varints for fields 2, 3 and 5; 34 and 50 are length-delimited fields 4
            // and 6.
            if (tag == 10) {
                this.name = input.readString();
            } else if (tag == 16) {
                this.size = input.readInt32();
            } else if (tag == 24) {
                int value = input.readInt32();
                // unknown kind values are ignored
                switch (value) {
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
                        this.kind = value;
                        break;
                    default:
                        break;
                }
            } else if (tag == 34) {
                // The code below reads exactly added elements, so this count must cover the run of
                // consecutive tag-34 fields beginning with the one just read. New elements are
                // appended after any already held.
                int added = ArrayHelper.countRepeatedFields(input, 34);
                OneOfPayload[] oldItems = this.items;
                int index;
                if (oldItems == null) {
                    index = 0;
                } else {
                    index = oldItems.length;
                }

                OneOfPayload[] newItems = new OneOfPayload[added + index];
                if (index != 0) {
                    System.arraycopy(oldItems, 0, newItems, 0, index);
                }

                // With 2 items held and added 3, newItems has 5 slots. Indices 2 and 3 are read
                // here, each followed by readTag to consume the next element's tag. Index 4 is
                // read below without it, leaving the following tag for the outer loop's readTag.
                while (index < newItems.length - 1) {
                    newItems[index] = new OneOfPayload();
                    input.readMessage(newItems[index]);
                    input.readTag();
                    ++index;
                }

                newItems[index] = new OneOfPayload();
                input.readMessage(newItems[index]);
                this.items = newItems;
            } else if (tag == 40) {
                this.revision = input.readInt32();
            } else if (tag == 50) {
                // Same append scheme as field 4, with strings read directly instead of nested
                // messages.
                int added = ArrayHelper.countRepeatedFields(input, 50);
                String[] oldTags = this.tags;
                int index;
                if (oldTags == null) {
                    index = 0;
                } else {
                    index = oldTags.length;
                }

                String[] newTags = new String[added + index];
                if (index != 0) {
                    System.arraycopy(oldTags, 0, newTags, 0, index);
                }

                while (index < newTags.length - 1) {
                    newTags[index] = input.readString();
                    input.readTag();
                    ++index;
                }

                newTags[index] = input.readString();
                this.tags = newTags;
            } else if (!input.skipField(tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields are written in ascending number order, using the same skip rules as computeSize.
        output.writeString(1, this.name);
        if (this.size != 0) {
            output.writeInt32(2, this.size);
        }

        output.writeInt32(3, this.kind);
        OneOfPayload[] items = this.items;
        int index = 0;
        OneOfPayload item;
        if (items != null && items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                item = this.items[i];
                if (item != null) {
                    output.writeMessage(4, item);
                }
            }
        }

        int revision = this.revision;
        if (revision != -1) {
            output.writeInt32(5, revision);
        }

        String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            while (index < this.tags.length) {
                String tag = this.tags[index];
                if (tag != null) {
                    output.writeString(6, tag);
                }

                ++index;
            }
        }
    }
}
