package analytics.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.ProtoMessage;
import app.nano.CodedInput;

// Protocol buffer message with no fields
public final class EmptyProtoMessage extends ParcelableMessage {
	public static final Parcelable.Creator<EmptyProtoMessage> CREATOR = new ParcelCreator<>(EmptyProtoMessage.class);

	public EmptyProtoMessage() {
		// -1 marks the serialized size as not yet computed.
		cachedSize = -1;
	}

	// Skips every field until the end of input
	@Override
	public final ProtoMessage mergeFrom(CodedInput in) {
		int tag;

		do {
			// Tag 0 ends the input; the loop also stops as soon as skipField returns false.
			tag = in.readTag();
		} while (tag != 0 && in.skipField(tag));

		return this;
	}
}
