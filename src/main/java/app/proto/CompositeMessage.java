/*
 * Groups five optional nested messages and an int level into one protobuf message with fields 1
 * through 6. Each nested message is written length-delimited only when it is non-null, while level
 * is always written. On decode, a nested field is created the first time it is seen and then
 * merged into, so a field repeated in the input accumulates into one instance rather than
 * replacing it. writeTo must emit exactly the fields that computeSerializedSize counted.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class CompositeMessage extends ParcelableMessage {

    public static final Parcelable.Creator<CompositeMessage> CREATOR = new ParcelCreator<>(CompositeMessage.class);

    public NestedMessage header;
    public int level;
    public EnabledFlag detail;

    public FlagMessage extra;
    public StatusMessage options;
    public ModeOption meta;

    public CompositeMessage() {
        this.header = null;
        // level defaults to 1, not 0, and mergeFrom accepts only 0..2, so a decoded message with
        // no field 2 keeps 1.
        this.level = 1;
        this.detail = null;

        this.extra = null;
        this.options = null;
        this.meta = null;
        this.cachedSize = -1;
    }

    // Serialization

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        // There is no null or default check here: level always adds its tag and varint, 2 bytes
        // for values 0 to 2.
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
        if(this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
        }
        if(this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.extra);
        }
        if(this.options != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.options);
        }
        if(this.meta != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.meta);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano s) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if(this.header != null) {
            s.writeMessage(1, this.header);
        }
        // Written unconditionally to match the size computed above.
        s.writeInt32(2, this.level);
        if(this.detail != null) {
            s.writeMessage(3, this.detail);
        }
        if(this.extra != null) {
            s.writeMessage(4, this.extra);
        }
        if(this.options != null) {
            s.writeMessage(5, this.options);
        }
        if(this.meta != null) {
            s.writeMessage(6, this.meta);
        }
    }

    // Deserialization

    @Override
    public final ProtoMessage mergeFrom(final CodedInput i) {
        while(true) {
            final int tag = i.readTag();
            switch(tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2 (length-delimited). Every nested-message
                // field here uses that form: tags 10, 26, 34, 42 and 50 for fields 1, 3, 4, 5 and
                // 6.
                case 10: {
                    // Reusing an existing header lets a second occurrence merge its fields into
                    // the first instead of discarding them.
                    if(this.header == null) {
                        this.header = new NestedMessage();
                    }
                    i.readMessage(this.header);
                    break;
                }
                case 16: {
                    // Values outside 0..2 are ignored
                    final int value = i.readInt32();
                    // Example: a wire value of 5 matches no case, so level keeps its previous
                    // value and the field is consumed without effect.
                    switch(value) {
                        case 0:
                        case 1:
                        case 2: {
                            this.level = value;
                            break;
                        }
                    }
                    break;
                }
                case 26: {
                    if(this.detail == null) {
                        this.detail = new EnabledFlag();
                    }
                    i.readMessage(this.detail);
                    break;
                }
                case 34: {
                    if(this.extra == null) {
                        this.extra = new FlagMessage();
                    }
                    i.readMessage(this.extra);
                    break;
                }
                case 42: {
                    if(this.options == null) {
                        this.options = new StatusMessage();
                    }
                    i.readMessage(this.options);
                    break;
                }
                case 50: {
                    if(this.meta == null) {
                        this.meta = new ModeOption();
                    }
                    i.readMessage(this.meta);
                    break;
                }
                // Unknown fields are skipped; if skipField reports false, merging stops and the
                // partly filled message is returned.
                default: {
                    if(!i.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }
}
