/*
 * Encodes an array of strings as repeated field 1 of a protobuf message, writing each non-null
 * element as a length-prefixed UTF-8 string. getSerializedSize computes the same byte count that
 * writeTo emits, and mergeFrom appends parsed strings after any already held. A new instance
 * starts from the shared empty string array from ArrayHelper, which mergeFrom replaces rather than
 * modifies.
 */
package app.messages;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Message holding a repeated string field (field number 1). Null elements are skipped when
 * computing the size and when writing.
 */
public final class StringList extends ParcelableMessage {
  public String[] values;

  @Override public final int getSerializedSize() {
    int size = 0;
    if (this.values != null && this.values.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < this.values.length; i++) {
        String element = this.values[i];
        if (element != null) {
          dataCount++;
          // Each element costs its UTF-8 byte length, a varint length prefix and the tag byte
          // added below; for "abc" that is 3 + 1 + 1 = 5 bytes.
          int computedSize = CodedOutputByteBufferNano.utf8Length(element);
          dataSize += CodedOutputByteBufferNano.computeRawVarint32Size(computedSize)
                    + computedSize;
        }
      }
      size += dataSize;
      // one tag byte per element
      size += 1 * dataCount;
    }
    return size;
  }

  @Override public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.values != null && this.values.length > 0) {
      for (int i = 0; i < this.values.length; i++) {
        String element = this.values[i];
        if (element != null) {
          output.writeString(1, element);
        }
      }
    }
  }

  @Override public final ProtoMessage mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // grow the array by the number of consecutive elements with this tag
          int arrayLength = ArrayHelper.repeatedFieldArrayLength(input, 10);
          int i = this.values == null ? 0 : this.values.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.values, 0, newArray, 0, i);
          }
          // The loop consumes the tag between consecutive strings and leaves the tag after the
          // last string for the outer loop. With 1 existing value and a run of 2, index 1 is read
          // here and index 2 below.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.values = newArray;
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

  public StringList() {
    this.values = ArrayHelper.emptyStrings;
    this.cachedSize = -1;
  }

  public static final Parcelable.Creator<StringList>
      CREATOR = new ParcelCreator<>(StringList.class);
}
