/*
 * Holds three strings as protobuf length-delimited fields 1, 2 and 3. Unlike the boolean messages,
 * every field is sized and written on each call even when empty. Decoding replaces each string
 * with the last value read for its tag.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class ThreeStringMessage extends ParcelableMessage {

    public static final Parcelable.Creator<ThreeStringMessage> CREATOR = new ParcelCreator<>(ThreeStringMessage.class);

    public String name;
    public String title;
    public String description;

    public ThreeStringMessage() {
        // Strings start empty rather than null because sizing and writing read all three without a
        // null check.
        this.name = "";
        this.title = "";
        this.description = "";
        this.cachedSize = -1;
    }

    // Serialization

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        size += CodedOutputByteBufferNano.computeStringSize(3, this.description);
        // An all-empty message still costs 6 bytes: each field takes a tag byte plus a zero length
        // byte.
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano s) {
        s.writeString(1, this.name);
        s.writeString(2, this.title);
        s.writeString(3, this.description);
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
                case 10: {
                    this.name = i.readString();
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited).
                case 18: {
                    this.title = i.readString();
                    break;
                }
                case 26: {
                    this.description = i.readString();
                    break;
                }
                default: {
                    if(!i.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }
}
