/*
 * Bundles a KeywordsProto record, a ValueProto, an int flag word and a raw byte payload into one
 * protobuf message under field numbers 1, 2, 3 and 10. The nested messages are written
 * length-prefixed and are left out while null; flags is left out at 0 and data while empty.
 * mergeFrom creates a nested message only when its tag first appears, so after parsing, key and
 * value stay null unless the input carried them.
 */
package app.encoding.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import app.nano.ArrayHelper;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.util.Arrays;

import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class MessageProto extends ParcelableMessage {
    public static final Parcelable.Creator<MessageProto> CREATOR = new ParcelCreator<>(MessageProto.class);
    public byte[] data;
    public int flags;
    public KeywordsProto key;
    public ValueProto value;

    public MessageProto() {
        this.key = null;
        this.value = null;
        this.flags = 0;
        // Empty byte array marks the field as unset.
        this.data = ArrayHelper.EMPTY_BYTES;
        this.cachedSize = -1;
    }

    /**
     * Nested sizes come from computeMessageSize, which covers the tag, the length prefix and the
     * child's own getSerializedSize.
     */
    @Override
    public final int getSerializedSize() {
        int serializedSize = 0;
        KeywordsProto keywordsProto = this.key;
        if (keywordsProto != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(1, keywordsProto);
        }
        ValueProto valueProto = this.value;
        if (valueProto != null) {
            serializedSize += CodedOutputByteBufferNano.computeMessageSize(2, valueProto);
        }
        int i = this.flags;
        if (i != 0) {
            serializedSize += CodedOutputByteBufferNano.computeInt32Size(3, i);
        }
        // Arrays.equals compares contents, so any zero-length array counts as unset, not only the
        // shared EMPTY_BYTES instance.
        return !Arrays.equals(this.data, ArrayHelper.EMPTY_BYTES) ? serializedSize + CodedOutputByteBufferNano.computeBytesSize(10, this.data) : serializedSize;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // An existing nested instance is reused, so a repeated field 1 is read into the
                // same object rather than a fresh one.
                if (this.key == null) {
                    this.key = new KeywordsProto();
                }
                codedInput.readMessage(this.key);
            } else if (tag == 18) {
                if (this.value == null) {
                    this.value = new ValueProto();
                }
                codedInput.readMessage(this.value);
            } else if (tag == 24) {
                this.flags = codedInput.readInt32();
            } else if (tag == 82) {
                this.data = codedInput.readBytes();
            } else if (!codedInput.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        KeywordsProto keywordsProto = this.key;
        if (keywordsProto != null) {
            codedOutputByteBufferNano.writeMessage(1, keywordsProto);
        }
        ValueProto valueProto = this.value;
        if (valueProto != null) {
            codedOutputByteBufferNano.writeMessage(2, valueProto);
        }
        int i = this.flags;
        if (i != 0) {
            codedOutputByteBufferNano.writeInt32(3, i);
        }
        if (!Arrays.equals(this.data, ArrayHelper.EMPTY_BYTES)) {
            codedOutputByteBufferNano.writeBytes(10, this.data);
        }
    }
}
