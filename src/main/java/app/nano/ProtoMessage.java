package app.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

/**
 * Base of every protobuf message of the app: sizes, writes and merges itself in the nano wire
 * format. Subclasses override {@link #getSerializedSize()} or {@link #computeSerializedSize()} (or
 * {@link #computeSize()}), {@link #writeTo} and {@link #mergeFrom(CodedInput)}.
 */
public abstract class ProtoMessage {
    /** The size last computed by {@link #getSerializedSize()}, or -1 before that. */
    protected volatile int cachedSize = -1;

    /** Size of the fields of this message; zero for a message without fields. */
    protected int computeSize() {
        return 0;
    }

    protected int computeSerializedSize() {
        return computeSize();
    }

    /** Computes the encoded size again and remembers it. */
    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    /** Writes the fields of this message; writes nothing for a message without fields. */
    public void writeTo(CodedOutputByteBufferNano output) {
    }

    /** Reads fields from the input until its end or an end-group tag. */
    public abstract ProtoMessage mergeFrom(CodedInput input);

    public static byte[] toByteArray(ProtoMessage msg) {
        byte[] result = new byte[msg.getSerializedSize()];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(result);
        msg.writeTo(output);
        output.checkNoSpaceLeft();
        return result;
    }

    public static byte[] toBytes(ProtoMessage msg) {
        return toByteArray(msg);
    }

    public static byte[] serialize(ProtoMessage msg) {
        return toByteArray(msg);
    }

    /**
     * Merges the encoded message in data into msg and returns msg.
     *
     * @throws InvalidProtocolBufferNanoException if data is truncated or malformed
     */
    public static <T extends ProtoMessage> T mergeFrom(T msg, byte[] data) {
        CodedInput input = CodedInput.newInstance(data, 0, data.length);
        msg.mergeFrom(input);
        input.checkLastTagWas(0);
        return msg;
    }

    public static <T extends ProtoMessage> T mergeFromBytes(T msg, byte[] data) {
        return mergeFrom(msg, data);
    }
}
