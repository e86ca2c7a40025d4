/*
 * Encodes four 64-bit varint fields as a protobuf message, with getSerializedSize and writeTo
 * applying the same rule: fields 1 and 2 are always emitted, even when zero, while fields 3 and 4
 * are omitted when zero. mergeFrom reads tags 8, 16, 24 and 32, which are fields 1 to 4 with the
 * varint wire type, and overwrites the field on each occurrence.
 */
package app.messages;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Message with four 64-bit integer fields (field numbers 1 to 4).
 *
 * Fields 1 and 2 are always written; fields 3 and 4 only when they are non-zero.
 */
public final class Interval extends ParcelableMessage {
  public long startTime;
  public long endTime;
  public long sequence;
  public long flags;

  @Override public final int getSerializedSize() {
    int size = 0;
    // Each field costs one tag byte plus its varint, so a zero startTime still costs 2 bytes, and
    // a negative value takes 10 varint bytes, giving 11.
    size += CodedOutputByteBufferNano.computeInt64Size(1, this.startTime);
    size += CodedOutputByteBufferNano.computeInt64Size(2, this.endTime);
    if (this.sequence != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, this.sequence);
    }
    if (this.flags != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, this.flags);
    }
    return size;
  }

  @Override public final void writeTo(CodedOutputByteBufferNano output)
         throws CodedOutputByteBufferNano.OutOfSpaceException {
    output.writeInt64(1, this.startTime);
    output.writeInt64(2, this.endTime);
    if (this.sequence != 0) {
      output.writeInt64(3, this.sequence);
    }
    if (this.flags != 0) {
      output.writeInt64(4, this.flags);
    }
  }

  @Override public final ProtoMessage mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.startTime = input.readInt64();
          break;
        }
        case 16: {
          this.endTime = input.readInt64();
          break;
        }
        case 24: {
          this.sequence = input.readInt64();
          break;
        }
        case 32: {
          this.flags = input.readInt64();
          break;
        }
        default: {
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * With these all-zero defaults, a new message writes only fields 1 and 2, for 4 bytes in total.
   */
  public Interval() {
    this.startTime = 0L;
    this.endTime   = 0L;
    this.sequence  = 0L;
    this.flags     = 0L;
    this.cachedSize = -1;
  }

  public static final Parcelable.Creator<Interval>
      CREATOR = new ParcelCreator<>(Interval.class);
}
