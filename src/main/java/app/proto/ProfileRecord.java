/*
 * Represents a record with a timestamp, level, label, enabled flag and two repeated nested lists,
 * RouteRule entries and AppInfo details, encoded as protobuf fields 1 to 6. parseFrom builds a
 * fresh record so decoding starts from the initializer's defaults. mergeFrom then walks the tags,
 * appending repeated elements to the arrays already held. computeSize and writeTo apply the same
 * rules: fields 1 to 3 are always written, null list elements are skipped, and enabled appears
 * only when true. The empty lists are zero-length arrays shared across instances.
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

public final class ProfileRecord extends ParcelableMessage {
    public static final Parcelable.Creator<ProfileRecord> CREATOR = new ParcelCreator<>(ProfileRecord.class);
    public long timestamp;
    public int level;
    public String label;
    public RouteRule[] entries;
    public AppInfo[] details;
    public boolean enabled;

    {
        timestamp = 0;
        level = 0;
        label = "";
        // Both shared empty arrays are created once under ParserLocks.LOCK, the same lock AppInfo
        // uses. The second null test inside ensures that threads racing past the first test still
        // end up with one array.
        if (RouteRule._emptyArray == null) {
            synchronized (ParserLocks.LOCK) {
                if (RouteRule._emptyArray == null) {
                    RouteRule._emptyArray = new RouteRule[0];
                }
            }
        }

        entries = RouteRule._emptyArray;
        if (AppInfo.defaultInstances == null) {
            synchronized (ParserLocks.LOCK) {
                if (AppInfo.defaultInstances == null) {
                    AppInfo.defaultInstances = new AppInfo[0];
                }
            }
        }

        // Sharing works because a zero-length array holds nothing to change, and mergeFrom
        // replaces the reference instead of writing into it.
        details = AppInfo.defaultInstances;
        enabled = false;
        cachedSize = -1;
    }

    @Override
    public final int computeSize() {
        int total = 0;
        // timestamp, level and label are counted even at 0 or empty, matching writeTo, so a
        // default record still has a nonzero size.
        total += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
        total += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
        total += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        RouteRule[] entries = this.entries;
        RouteRule entry;
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < this.entries.length; ++i) {
                entry = this.entries[i];
                if (entry != null) {
                    total += CodedOutputByteBufferNano.computeMessageSize(4, entry);
                }
            }
        }

        AppInfo[] details = this.details;
        AppInfo detail;
        if (details != null && details.length > 0) {
            for (int i = 0; i < this.details.length; ++i) {
                detail = this.details[i];
                if (detail != null) {
                    total += CodedOutputByteBufferNano.computeMessageSize(5, detail);
                }
            }
        }

        // enabled contributes only when true, the same condition writeTo uses.
        if (this.enabled) {
            total += CodedOutputByteBufferNano.computeBoolSize(6);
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

            // Tags 8, 16, 26, 34, 42 and 48 are fields 1 to 6: varints for 1, 2 and 6,
            // length-delimited for 3, 4 and 5.
            if (tag == 8) {
                this.timestamp = input.readInt64();
            } else if (tag == 16) {
                this.level = input.readInt32();
            } else if (tag == 26) {
                this.label = input.readString();
            } else {
                // emptyLength is always 0; it serves as the starting index when details is null.
                int emptyLength = 0;
                if (tag == 34) {
                    // As in AppInfo, added must count the run of consecutive tag-34 fields
                    // starting with the current one. With 1 entry held and added 2, indices 1 and
                    // 2 are filled, and readTag runs only between them, so the outer loop reads
                    // the tag after the last.
                    int added = ArrayHelper.countRepeatedFields(input, 34);
                    RouteRule[] oldEntries = this.entries;
                    int index;
                    if (oldEntries == null) {
                        index = 0;
                    } else {
                        index = oldEntries.length;
                    }

                    RouteRule[] newEntries = new RouteRule[added + index];
                    if (index != 0) {
                        System.arraycopy(oldEntries, 0, newEntries, 0, index);
                    }

                    while (index < newEntries.length - 1) {
                        newEntries[index] = new RouteRule();
                        input.readMessage(newEntries[index]);
                        input.readTag();
                        ++index;
                    }

                    newEntries[index] = new RouteRule();
                    input.readMessage(newEntries[index]);
                    this.entries = newEntries;
                } else {
                    if (tag == 42) {
                        int added = ArrayHelper.countRepeatedFields(input, 42);
                        AppInfo[] oldDetails = this.details;
                        int index;
                        if (oldDetails == null) {
                            index = emptyLength;
                        } else {
                            index = oldDetails.length;
                        }

                        AppInfo[] newDetails = new AppInfo[added + index];
                        if (index != 0) {
                            System.arraycopy(oldDetails, 0, newDetails, 0, index);
                        }

                        while (index < newDetails.length - 1) {
                            newDetails[index] = new AppInfo();
                            input.readMessage(newDetails[index]);
                            input.readTag();
                            ++index;
                        }

                        newDetails[index] = new AppInfo();
                        input.readMessage(newDetails[index]);
                        this.details = newDetails;
                        // continue skips the skipField check at the end of this branch chain.
                        continue;
                    }

                    if (tag == 48) {
                        this.enabled = input.readBool();
                        continue;
                    }

                    // Unrecognized tags are skipped; a false return ends parsing, keeping what was
                    // read.
                    if (!input.skipField(tag)) {
                        break;
                    }
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        output.writeInt64(1, this.timestamp);
        output.writeInt32(2, this.level);
        output.writeString(3, this.label);
        RouteRule[] entries = this.entries;
        int index = 0;
        RouteRule entry;
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < this.entries.length; ++i) {
                entry = this.entries[i];
                if (entry != null) {
                    output.writeMessage(4, entry);
                }
            }
        }

        AppInfo[] details = this.details;
        AppInfo detail;
        if (details != null && details.length > 0) {
            // index was declared before the entries loop, which uses its own counter, so it is
            // still 0 here.
            while (index < this.details.length) {
                detail = this.details[index];
                if (detail != null) {
                    output.writeMessage(5, detail);
                }

                ++index;
            }
        }

        if (this.enabled) {
            output.writeBool(6, this.enabled);
        }
    }

    /**
     * Returns a new record filled from the bytes; fields absent from the input keep their
     * initializer defaults.
     */
    public static ProfileRecord parseFrom(byte[] bufferView) {
        ProfileRecord record = new ProfileRecord();
        ProtoMessage.mergeFrom(record, bufferView);
        return record;
    }
}
