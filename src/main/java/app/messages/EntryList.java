/*
 * Serializes a list of key/value entries as a protobuf message whose repeated field 1 holds
 * embedded Entry messages, each with a string key (field 1) and value (field 2). getSerializedSize
 * and writeTo walk the same array and skip the same null elements, so the reported size matches
 * the bytes written. mergeFrom appends parsed entries after any already held. A new EntryList
 * starts with one zero-length array shared by all instances, and a new Entry starts with empty
 * strings, which are never written.
 */
package app.messages;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

/**
 * Message holding a repeated field (field number 1) of key/value entries.
 */
public final class EntryList extends ParcelableMessage {
  public Entry[] entries;

  @Override public final int getSerializedSize() {
    int size = 0;
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        Entry element = this.entries[i];
        if (element != null) {
          // computeMessageSize counts the tag, the length prefix and the entry's own size, so an
          // entry with both strings empty still costs 2 bytes.
          size += CodedOutputByteBufferNano.computeMessageSize(1, element);
        }
      }
    }
    return size;
  }

  @Override public final void writeTo(CodedOutputByteBufferNano output)
         throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        Entry element = this.entries[i];
        if (element != null) {
          output.writeMessage(1, element);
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
        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
        case 10: {
          // grow the array by the number of consecutive elements with this tag
          int arrayLength = ArrayHelper.repeatedFieldArrayLength(input, 10);
          int i = this.entries == null ? 0 : this.entries.length;
          Entry[] newArray = new Entry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.entries, 0, newArray, 0, i);
          }
          // Each element but the last is followed by readTag, which consumes the tag of the next
          // element in the run; the outer loop reads the tag after the last one. With 2 existing
          // entries and a run of 3, the array grows to 5, the loop fills indices 2 and 3, and
          // index 4 is filled below.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Entry();
            input.mergeFrom(newArray[i]);
            input.readTag();
          }
          newArray[i] = new Entry();
          input.mergeFrom(newArray[i]);
          this.entries = newArray;
          break;
        }
        default: {
          // When skipField returns false, parsing stops and the message is returned as read so
          // far.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public EntryList() {
    // lazily create the shared empty array
    if (Entry.emptyEntries == null) {
      // The second null check inside the lock stops two threads from each assigning their own
      // array, and the volatile field makes the assigned array visible to other threads.
      synchronized (ParserLocks.LOCK) {
        if (Entry.emptyEntries == null) {
          Entry.emptyEntries = new Entry[0];
        }
      }
    }
    this.entries = Entry.emptyEntries;
    this.cachedSize = -1;
  }

  public static final Parcelable.Creator<EntryList>
      CREATOR = new ParcelCreator<>(EntryList.class);

  /** A key (field 1) and a value (field 2); empty strings are not written. */
  public static final class Entry extends ParcelableMessage {
    public String key;
    public String value;

    @Override public final int getSerializedSize() {
      int size = 0;
      if (!this.key.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
      }
      if (!this.value.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
      }
      return size;
    }

    @Override public final void writeTo(CodedOutputByteBufferNano output) {
      if (!this.key.equals("")) {
        output.writeString(1, this.key);
      }
      if (!this.value.equals("")) {
        output.writeString(2, this.value);
      }
    }

    @Override public final ProtoMessage mergeFrom(CodedInput input) {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            this.key = input.readString();
            break;
          }
          case 18: {
            this.value = input.readString();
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

    public Entry() {
      this.key = "";
      this.value = "";
      this.cachedSize = -1;
    }

    public static final Parcelable.Creator<Entry>
        CREATOR = new ParcelCreator<>(Entry.class);
    public static volatile Entry[] emptyEntries;
  }
}
