/*
 * Holds a protobuf message of repeated DeviceInfo entries (field 1) and an int64 version (field
 * 2), parcelable through ParcelCreator. The constructor starts items as one shared empty array.
 * mergeFrom builds a fresh, larger array for each run of field-1 entries, so parsing never writes
 * into the shared one. computeSerializedSize and writeTo skip null entries and a zero version in
 * the same way, so the computed size matches the bytes written.
 */
package app.message;

import android.os.Parcelable;

import app.nano.ArrayHelper;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class ItemListMessage extends ParcelableMessage {
    public static final Parcelable.Creator<ItemListMessage> CREATOR = new ParcelCreator<>(ItemListMessage.class);
    public DeviceInfo[] items;
    public long version;

    public ItemListMessage() {
        // Double-checked lazy creation of the shared empty DeviceInfo array under
        // ParserLocks.lock, so concurrent constructors all end up with one instance.
        if (DeviceInfo.cache == null) {
            synchronized (ParserLocks.lock) {
                if (DeviceInfo.cache == null) {
                    DeviceInfo.cache = new DeviceInfo[0];
                }
            }
        }
        this.items = DeviceInfo.cache;
        this.version = 0L;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        DeviceInfo[] deviceInfoArr = this.items;
        int total = 0;
        if (deviceInfoArr != null && deviceInfoArr.length > 0) {
            int index = 0;
            while (true) {
                DeviceInfo[] currentItems = this.items;
                if (index >= currentItems.length) {
                    break;
                }
                DeviceInfo deviceInfo = currentItems[index];
                // Null entries are skipped here and in writeTo, so the size matches the bytes
                // written; a null items array counts as empty.
                if (deviceInfo != null) {
                    total += CodedOutputByteBufferNano.computeMessageSize(1, deviceInfo);
                }
                index++;
            }
        }
        long versionValue = this.version;
        // A version of 0 is left out, so the result is total alone; a version of 5 adds a one-byte
        // tag plus a one-byte varint, which is 2 bytes.
        return versionValue != 0L ? total + CodedOutputByteBufferNano.computeInt64Size(2, versionValue) : total;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2, which is length-delimited and holds one
            // DeviceInfo.
            if (tag == 10) {
                int count = ArrayHelper.repeatedFieldArrayLength(codedInput, 10);
                DeviceInfo[] deviceInfoArr = this.items;
                int length = deviceInfoArr == null ? 0 : deviceInfoArr.length;
                // count is taken as the length of this run of consecutive field-1 entries, and the
                // new entries are appended after any already parsed. For example, 2 existing
                // entries and 3 new ones give an array of 5, with slots 0 and 1 copied and slots 2
                // to 4 parsed.
                int newLength = count + length;
                DeviceInfo[] newItems = new DeviceInfo[newLength];
                if (length != 0) {
                    System.arraycopy(deviceInfoArr, 0, newItems, 0, length);
                }
                // every element but the last is followed by the next element's tag
                while (length < newLength - 1) {
                    newItems[length] = new DeviceInfo();
                    codedInput.readMessage(newItems[length]);
                    codedInput.readTag();
                    length++;
                }
                // The last entry is read without reading another tag, so the outer loop's readTag
                // sees whatever follows the run.
                newItems[length] = new DeviceInfo();
                codedInput.readMessage(newItems[length]);
                this.items = newItems;
            } else if (tag == 16) {
                // Tag 16 is field 2 as a varint.
                this.version = codedInput.readLong();
            } else if (!codedInput.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        DeviceInfo[] deviceInfoArr = this.items;
        if (deviceInfoArr != null && deviceInfoArr.length > 0) {
            int index = 0;
            while (true) {
                DeviceInfo[] currentItems = this.items;
                if (index >= currentItems.length) {
                    break;
                }
                DeviceInfo deviceInfo = currentItems[index];
                if (deviceInfo != null) {
                    codedOutputByteBufferNano.writeMessage(1, deviceInfo);
                }
                index++;
            }
        }
        long versionValue = this.version;
        if (versionValue != 0L) {
            codedOutputByteBufferNano.writeInt64(2, versionValue);
        }
    }
}
