/*
 * Holds a list of strings encoded as repeated protobuf field 1, one length-delimited entry per
 * non-null element. Null elements are skipped in both sizing and writing, so the two stay
 * consistent. Decoding grows the array by each run of consecutive field-1 entries and keeps the
 * values already present.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.ArrayHelper;

public final class RepeatedStringMessage extends ParcelableMessage {

    public static final Parcelable.Creator<RepeatedStringMessage> CREATOR = new ParcelCreator<>(RepeatedStringMessage.class);

    public String[] values;

    public RepeatedStringMessage() {
        this.values = ArrayHelper.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
    }

    // Serialization

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.values != null && this.values.length > 0) {
            int dataSize = 0;
            int count = 0;
            for(int i = 0; i < this.values.length; i++) {
                final String value = this.values[i];
                if(value != null) {
                    count++;
                    final int s = CodedOutputByteBufferNano.utf8Length(value);
                    dataSize += s + CodedOutputByteBufferNano.computeRawVarint32Size(s);
                }
            }
            // Tag 10 fits in one byte, so each counted string adds exactly one tag byte. Example:
            // {"ab", null, "c"} gives dataSize (2+1)+(1+1)=5 and count 2, so 7 bytes.
            size += dataSize + count * 1;
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano s) {
        if(this.values != null && this.values.length > 0) {
            for(int i = 0; i < this.values.length; i++) {
                final String value = this.values[i];
                if(value != null) {
                    s.writeString(1, value);
                }
            }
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
                case 10: {
                    // Appends the run of consecutive entries with this tag to the existing values
                    final int l = ArrayHelper.repeatedArrayLength(i, 10);
                    // Copying the old entries first makes this an append: with 1 existing value
                    // and a run of 3, s has length 4 and the new strings fill indexes 1 to 3.
                    int v = this.values == null ? 0 : this.values.length;
                    final String[] s = new String[v + l];
                    if(v != 0) {
                        System.arraycopy(this.values, 0, s, 0, v);
                    }
                    while(v < s.length - 1) {
                        s[v] = i.readString();
                        // Consumes the next entry's tag, which belongs to the same run, so the
                        // following readString lands on its data.
                        i.readTag();
                        v++;
                    }
                    // The last string is read without consuming a tag, which leaves the outer
                    // loop's readTag to fetch whatever follows the run.
                    s[v] = i.readString();
                    this.values = s;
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
