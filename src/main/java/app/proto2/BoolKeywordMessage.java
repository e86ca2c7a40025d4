/*
 * Nano-protobuf message with bool field 1, string field 2 and bool field 3, parcelable through
 * ParcelCreator. getSerializedSize and writeTo skip the same fields, so the computed size matches
 * the bytes written, and mergeFrom reads fields by tag until input ends.
 */
package app.proto2;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class BoolKeywordMessage extends ParcelableMessage {
	public static final Parcelable.Creator<BoolKeywordMessage> CREATOR = new ParcelCreator<BoolKeywordMessage>(BoolKeywordMessage.class);

	public boolean hasPrimaryValue = false;

	public String mediaSource = "";

	public boolean hasSecondaryValue = false;

	public BoolKeywordMessage() {
		// -1 marks the serialized size as not yet computed.
		cachedSize = -1;
	}

	@Override
	public int getSerializedSize() {
		int size = 0;
		// Field 1 is counted even when false, matching writeTo, which writes it unconditionally.
		size += CodedOutputByteBufferNano.computeBoolSize(1);
		if (!this.mediaSource.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.mediaSource);
		}
		if (this.hasSecondaryValue) {
			size += CodedOutputByteBufferNano.computeBoolSize(3);
		}
		return size;
	}

	@Override
	public ProtoMessage mergeFrom(CodedInput input) {
		while (true) {
			int tag = input.readTag();
			if (tag == 0) {
				return this;
			}
			// A tag is the field number shifted left 3 bits plus the wire type: 8 is field 1 as a
			// varint, 18 is field 2 length-delimited, and 24 is field 3 as a varint.
			if (tag == 8) {
				this.hasPrimaryValue = input.readBool();
			} else if (tag == 18) {
				this.mediaSource = input.readString();
			} else if (tag == 24) {
				this.hasSecondaryValue = input.readBool();
			} else if (!input.skipField(tag)) {
				return this;
			}
		}
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		output.writeBool(1, this.hasPrimaryValue);
		if (!this.mediaSource.equals("")) {
			output.writeString(2, this.mediaSource);
		}
		if (this.hasSecondaryValue) {
			output.writeBool(3, this.hasSecondaryValue);
		}
	}
}
