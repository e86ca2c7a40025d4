/*
 * Pairs a name with a repeated list of key/value string pairs and converts both to and from
 * protobuf wire format. The name is always written as field 1, even when empty, and each non-null
 * StringPair in items is written as an embedded message under field 2. computeSerializedSize
 * follows the same rules, so the sizes match. mergeFrom appends each run of field-2 entries to the
 * existing items array rather than replacing it. Items starts out as one empty array shared by all
 * instances and created lazily under ParserLocks.lock.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.ArrayHelper;

@SuppressWarnings("all")
public final class NamedItemsMessage extends ParcelableMessage {

    public String name;
    public StringPair[] items;
    public NamedItemsMessage() {
        this.name = "";
        // shared empty array, created lazily once
        if (StringPair.emptyArray == null) {
            // StringPair.emptyArray is volatile, so the unlocked first check sees a fully built
            // array. The second check under the lock stops two threads from each creating one.
            synchronized (ParserLocks.lock) {
                if (StringPair.emptyArray == null) {
                    StringPair.emptyArray = new StringPair[0];
                }
            }
        }
        // A zero-length array holds no elements, so sharing it across instances carries no state
        // between them.
        this.items = StringPair.emptyArray;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        // Null elements are skipped here and in writeTo, so a gap in the array is dropped from the
        // output rather than written.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i += 1) {
                StringPair element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    this.name = input.readString();
                    continue;
                case 18:
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2). The returned count is the
                    // number of elements in this run.
                    int arrayLength = ArrayHelper.repeatedFieldArrayLength(
                        input, 18
                    );
                    // index starts after the elements already present, so a second run appends.
                    // For example, with 2 existing items and a run of 3, newArray has 5 slots:
                    // slots 0 and 1 are copied and slots 2 to 4 are read.
                    int index =
                        this.items == null
                            ? 0
                            : this.items.length;
                    StringPair[] newArray = new StringPair[index + arrayLength];
                    if (index != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, index);
                    }
                    // every element but the last is followed by its repeated tag
                    while (index < newArray.length - 1) {
                        newArray[index] = new StringPair();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index += 1;
                    }
                    // The last element is read without consuming the tag that follows it, so the
                    // outer loop's readTag sees the next field.
                    newArray[index] = new StringPair();
                    input.readMessage(newArray[index]);
                    this.items = newArray;
                    continue;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            break;
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeString(1, this.name);
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i += 1) {
                StringPair element = this.items[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
    }

    public static final Parcelable.Creator<NamedItemsMessage> CREATOR = new ParcelCreator<>(NamedItemsMessage.class);

    public static final class StringPair extends ParcelableMessage {

        /**
         * The zero-length array every NamedItemsMessage starts with as items, published through
         * this volatile field.
         */
        public static volatile StringPair[] emptyArray;
        public String key;
        public String value;
        public StringPair() {
            this.key = "";
            this.value = "";
            this.cachedSize = -1;
        }

        @Override
        public final int computeSerializedSize() {
            int size = 0;
            // Empty strings are omitted, so a pair with both fields empty encodes to zero bytes.
            // key and value must be non-null because equals is called on them.
            if (!this.key.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            if (!this.value.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // Tags 10 and 18 are fields 1 and 2, length-delimited, and a repeated
                    // occurrence replaces the earlier string.
                    case 10:
                        this.key = input.readString();
                        continue;
                    case 18:
                        this.value = input.readString();
                        continue;
                    default:
                        if (input.skipField(tag)) {
                            continue;
                        } else {
                            break;
                        }
                }
                break;
            }
            return this;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) {
            if (!this.key.equals("")) {
                output.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                output.writeString(2, this.value);
            }
        }

        public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator<>(StringPair.class);
    }
}
