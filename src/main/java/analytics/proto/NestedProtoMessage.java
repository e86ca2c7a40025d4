package analytics.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

// Protocol buffer message holding one optional AnalyticsEvent
public final class NestedProtoMessage extends ParcelableMessage {
	public static final Parcelable.Creator<NestedProtoMessage> CREATOR = new ParcelCreator<>(NestedProtoMessage.class);

	/**
	 * Null means the field is absent; size and output then skip it entirely.
	 */
	public AnalyticsEvent child = null;

	// Compute serialized size
	@Override
	public final int computeSerializedSize() {
		int result = 0;

		// With no child, the message serializes to zero bytes.
		if (child != null) {
			result += CodedOutputByteBufferNano.computeMessageSize(1, child);
		}

		return result;
	}

	// Parse bytes from coded input stream into message
	@Override
	public final ProtoMessage mergeFrom(CodedInput in) {
		int tag;

		while (true) {
			tag = in.readTag();

			// Tags are (field << 3) | wire type, so 10 is field 1 sent as a length-delimited
			// message.
			if (tag == 0) {
				break;
			} else if (tag == 10) {
				// Allocate default child message and populate from coded input
				if (child == null) {
					child = new AnalyticsEvent();
				}

				// Reuses an existing child, so a repeated field 1 merges into it rather than
				// replacing it.
				in.readMessage(child);
			} else if (!in.skipField(tag)) {
				// Parsing stops here and keeps the fields read so far.
				break;
			}
		}

		return this;
	}

	// Write serialized message to coded output stream
	@Override
	public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
		if (child != null) {
			out.writeMessage(1, child);
		}
	}

	public NestedProtoMessage() {
		cachedSize = -1;
	}
}
