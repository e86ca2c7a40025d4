/*
 * Holds seven scalar fields and converts them to and from protobuf wire format.
 * computeSerializedSize sums per-field sizes, writeTo emits fields 1 to 7 in order, and mergeFrom
 * reads tags back into the same fields. Every field is written even when it holds its default
 * value.
 */
package analytics.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

// Protocol buffer message with seven scalar fields
public final class AnalyticsEvent extends ParcelableMessage {
	public static final Parcelable.Creator<AnalyticsEvent> CREATOR = new ParcelCreator<>(AnalyticsEvent.class);

	public long timestamp = 0;
	public String origin = "";
	public String name = "";
	public boolean enabled = false;
	public String key = "";
	public String value = "";
	public String source = "";

	// Compute serialized size
	@Override
	public final int computeSerializedSize() {
		int result = 0;

		result += CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
		result += CodedOutputByteBufferNano.computeStringSize(2, origin);
		result += CodedOutputByteBufferNano.computeStringSize(3, name);
		result += CodedOutputByteBufferNano.computeBoolSize(4);
		result += CodedOutputByteBufferNano.computeStringSize(5, key);
		result += CodedOutputByteBufferNano.computeStringSize(6, value);
		result += CodedOutputByteBufferNano.computeStringSize(7, source);

		return result;
	}

	// Parse bytes from coded input stream into message
	@Override
	public final ProtoMessage mergeFrom(CodedInput in) {
		while (true) {
			// Each tag is the field number shifted left three bits plus the wire type: 8 is field
			// 1 as varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and so on up to 58
			// for field 7; tag 0 ends the loop.
			int tag = in.readTag();

			if (tag == 0) {
				break;
			} else if (tag == 8) {
				timestamp = in.readLong();
			} else if (tag == 18) {
				origin = in.readString();
			} else if (tag == 26) {
				name = in.readString();
			} else if (tag == 32) {
				enabled = in.readBool();
			} else if (tag == 42) {
				key = in.readString();
			} else if (tag == 50) {
				value = in.readString();
			} else if (tag == 58) {
				source = in.readString();
			} else if (!in.skipField(tag)) {
				break;
			}
		}

		return this;
	}

	// Write serialized message to coded output stream
	@Override
	public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
		out.writeInt64(1, timestamp);
		out.writeString(2, origin);
		out.writeString(3, name);
		out.writeBool(4, enabled);
		out.writeString(5, key);
		out.writeString(6, value);
		out.writeString(7, source);
	}

	public AnalyticsEvent() {
		// -1 marks the cached size as not yet computed.
		cachedSize = -1;
	}
}
