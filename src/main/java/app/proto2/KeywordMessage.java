/*
 * Nano-protobuf message of nine string fields and one bool, also parcelable through ParcelCreator.
 * getSerializedSize and writeTo skip the same fields so the computed size matches the bytes
 * written: field 1 always goes out, every other string only when non-empty, and field 5 only when
 * true. mergeFrom loops over tags, storing each known field and skipping unknown ones, until a
 * zero tag or a failed skip.
 */
package app.proto2;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class KeywordMessage extends ParcelableMessage {
	public static final Parcelable.Creator<KeywordMessage> CREATOR = new ParcelCreator<KeywordMessage>(KeywordMessage.class);

	public String superKeyword = "";

	public String throwKeyword = "";

	public String whileKeyword = "";

	public String importKeyword = "";

	public boolean nativeFlag = false;

	public String publicKeyword = "";

	public String returnKeyword = "";

	public String staticKeyword = "";

	public String switchKeyword = "";

	public String throwsKeyword = "";

	public KeywordMessage() {
		cachedSize = -1;
	}

	@Override
	public int getSerializedSize() {
		int size = 0;
		// Field 1 is counted even when empty, matching the unconditional write in writeTo.
		size += CodedOutputByteBufferNano.computeStringSize(1, this.superKeyword);
		if (!this.throwKeyword.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.throwKeyword);
		}
		if (!this.whileKeyword.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(3, this.whileKeyword);
		}
		if (!this.importKeyword.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(4, this.importKeyword);
		}
		if (this.nativeFlag) {
			size += CodedOutputByteBufferNano.computeBoolSize(5);
		}
		if (!this.publicKeyword.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(6, this.publicKeyword);
		}
		if (!this.returnKeyword.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(7, this.returnKeyword);
		}
		if (!this.switchKeyword.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(8, this.switchKeyword);
		}
		if (!this.throwsKeyword.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(9, this.throwsKeyword);
		}
		if (!this.staticKeyword.equals("")) {
			// staticKeyword is field 10, so it comes last here and in writeTo even though its
			// member is declared before switchKeyword and throwsKeyword.
			size += CodedOutputByteBufferNano.computeStringSize(10, this.staticKeyword);
		}
		return size;
	}

	@Override
	public ProtoMessage mergeFrom(CodedInput input) {
		while (true) {
			int tag = input.readTag();
			// Each string tag is its field number times 8 plus wire type 2, so 10 is field 1 and
			// 66 is field 8; 40 is field 5 as a varint.
			switch (tag) {
				case 0: {
					return this;
				}
				// Java matches cases by value, so this default, though placed before the numbered
				// cases, applies only to tags not listed.
				default: {
					if (input.skipField(tag)) {
						continue;
					}
					return this;
				}
				case 10: {
					this.superKeyword = input.readString();
					break;
				}
				case 18: {
					this.throwKeyword = input.readString();
					break;
				}
				case 26: {
					this.whileKeyword = input.readString();
					break;
				}
				case 34: {
					this.importKeyword = input.readString();
					break;
				}
				case 40: {
					this.nativeFlag = input.readBool();
					break;
				}
				case 50: {
					this.publicKeyword = input.readString();
					break;
				}
				case 58: {
					this.returnKeyword = input.readString();
					break;
				}
				// 82 is 10 * 8 + 2, field 10, matching staticKeyword's number in writeTo.
				case 82: {
					this.staticKeyword = input.readString();
					break;
				}
				case 66: {
					this.switchKeyword = input.readString();
					break;
				}
				// As the last case it leaves the switch without a break, and the loop reads the
				// next tag.
				case 74: {
					this.throwsKeyword = input.readString();
				}
			}
		}
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		// An empty superKeyword is still written as a tag byte plus a zero length byte.
		output.writeString(1, this.superKeyword);
		if (!this.throwKeyword.equals("")) {
			output.writeString(2, this.throwKeyword);
		}
		if (!this.whileKeyword.equals("")) {
			output.writeString(3, this.whileKeyword);
		}
		if (!this.importKeyword.equals("")) {
			output.writeString(4, this.importKeyword);
		}
		if (this.nativeFlag) {
			output.writeBool(5, this.nativeFlag);
		}
		if (!this.publicKeyword.equals("")) {
			output.writeString(6, this.publicKeyword);
		}
		if (!this.returnKeyword.equals("")) {
			output.writeString(7, this.returnKeyword);
		}
		if (!this.switchKeyword.equals("")) {
			output.writeString(8, this.switchKeyword);
		}
		if (!this.throwsKeyword.equals("")) {
			output.writeString(9, this.throwsKeyword);
		}
		if (!this.staticKeyword.equals("")) {
			output.writeString(10, this.staticKeyword);
		}
	}
}
