/*
 * Holds labels, aliases, notes, a title, a timestamp and key/value entries, and converts them to
 * and from protocol buffer wire format. It is also Parcelable through ParcelCreator.
 * computeSerializedSize and writeTo visit the fields in the same order and skip the same cases:
 * null elements, an empty title and a zero timestamp. Because of that, the size they predict
 * matches the bytes written. mergeFrom reads tags until input ends and appends repeated values to
 * whatever arrays are already set. StringPair is the nested key/value message used for field 10,
 * and it also holds the shared empty array that every new Metadata starts with.
 */
package app.metadata;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import app.nano.ArrayHelper;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;

public final class Metadata extends ParcelableMessage {

  public static final Parcelable.Creator<Metadata> CREATOR =
      new ParcelCreator<>(Metadata.class);

  public String[] labels;

  public String[] aliases;

  public String title;

  public long timestamp;

  public String[] notes;

  public StringPair[] entries;

  /**
   * Starts every field at its wire default, so an unmodified instance serializes to zero bytes.
   */
  public Metadata() {
    labels = ArrayHelper.EMPTY_STRING_ARRAY;
    aliases = ArrayHelper.EMPTY_STRING_ARRAY;
    title = "";
    timestamp = 0L;
    notes = ArrayHelper.EMPTY_STRING_ARRAY;
    // Lazily initializes the shared empty array
    if (StringPair.emptyEntries == null) {
      synchronized (ParserLocks.sym) {
        // Checked again under the lock because another thread may have set the array between the
        // outer check and taking the lock; emptyEntries being volatile lets the unlocked outer
        // check see the published array.
        if (StringPair.emptyEntries == null) {
          StringPair.emptyEntries = new StringPair[0];
        }
      }
    }
    // All instances share this one zero-length array instead of each allocating its own.
    entries = StringPair.emptyEntries;
    cachedSize = -1;
  }

  @Override
  public final int computeSerializedSize() {
    int size = 0;
    // Each non-null string costs its UTF-8 length, a varint holding that length, and one tag byte;
    // for labels = {"ab"} that is 2 + 1 + 1 = 4 bytes.
    if (labels != null && labels.length > 0) {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < labels.length; i++) {
        String element = labels[i];
        if (element != null) {
          count++;
          int byteSize = CodedOutputByteBufferNano.utf8Length(element);
          dataSize += byteSize + CodedOutputByteBufferNano.computeRawVarint32Size(byteSize);
        }
      }
      size += dataSize;
      // One byte per element because tag 10 (field 1, wire type 2) fits in a single varint byte;
      // tags 18 and 42 below fit likewise.
      size += 1 * count;
    }
    if (aliases != null && aliases.length > 0) {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < aliases.length; i++) {
        String element = aliases[i];
        if (element != null) {
          count++;
          int byteSize = CodedOutputByteBufferNano.utf8Length(element);
          dataSize += byteSize + CodedOutputByteBufferNano.computeRawVarint32Size(byteSize);
        }
      }
      size += dataSize;
      size += 1 * count;
    }
    // An empty title and a zero timestamp are defaults and are left out of both the size and the
    // output.
    if (!title.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, title);
    }
    if (timestamp != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, timestamp);
    }
    if (notes != null && notes.length > 0) {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < notes.length; i++) {
        String element = notes[i];
        if (element != null) {
          count++;
          int byteSize = CodedOutputByteBufferNano.utf8Length(element);
          dataSize += byteSize + CodedOutputByteBufferNano.computeRawVarint32Size(byteSize);
        }
      }
      size += dataSize;
      size += 1 * count;
    }
    // Each entry adds its tag, its length prefix and its own serialized size through
    // computeMessageSize.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        StringPair element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(10, element);
        }
      }
    }
    return size;
  }

  @Override
  public final ProtoMessage mergeFrom(CodedInput input) {
    // Reads one tag at a time; a tag of 0 means the input has ended.
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        break;
      }
      // The loop reads arrayLength strings and consumes the repeated tag between each pair but not
      // after the last, so arrayLength is the run of consecutive tag-10 fields counting the one
      // already read; new values go after any existing labels.
      if (tag == 10) {
        int arrayLength =
            ArrayHelper.repeatedFieldLength(input, 10);
        String[] array = new String[arrayLength + (labels == null ? 0 : labels.length)];
        if (labels != null) {
          System.arraycopy(labels, 0, array, 0, labels.length);
        }
        for (int i = (labels == null ? 0 : labels.length); i < array.length - 1; i++) {
          array[i] = input.readString();
          input.readTag();
        }
        array[array.length - 1] = input.readString();
        labels = array;
      } else if (tag == 18) {
        int arrayLength =
            ArrayHelper.repeatedFieldLength(input, 18);
        String[] array = new String[arrayLength + (aliases == null ? 0 : aliases.length)];
        if (aliases != null) {
          System.arraycopy(aliases, 0, array, 0, aliases.length);
        }
        for (int i = (aliases == null ? 0 : aliases.length); i < array.length - 1; i++) {
          array[i] = input.readString();
          input.readTag();
        }
        array[array.length - 1] = input.readString();
        aliases = array;
      } else if (tag == 26) {
        title = input.readString();
      } else if (tag == 32) {
        // Tag 32 is field 4 with the varint wire type, so it is read as a plain int64.
        timestamp = input.readInt64();
      } else if (tag == 42) {
        int arrayLength =
            ArrayHelper.repeatedFieldLength(input, 42);
        String[] array = new String[arrayLength + (notes == null ? 0 : notes.length)];
        if (notes != null) {
          System.arraycopy(notes, 0, array, 0, notes.length);
        }
        for (int i = (notes == null ? 0 : notes.length); i < array.length - 1; i++) {
          array[i] = input.readString();
          input.readTag();
        }
        array[array.length - 1] = input.readString();
        notes = array;
      } else if (tag == 82) {
        int arrayLength =
            ArrayHelper.repeatedFieldLength(input, 82);
        StringPair[] array = new StringPair[arrayLength + (entries == null ? 0 : entries.length)];
        if (entries != null) {
          System.arraycopy(entries, 0, array, 0, entries.length);
        }
        for (int i = (entries == null ? 0 : entries.length); i < array.length - 1; i++) {
          // Each entry gets a fresh StringPair that readMessage fills from the next nested
          // message, so entries parsed earlier are never reused.
          array[i] = new StringPair();
          input.readMessage(array[i]);
          input.readTag();
        }
        array[array.length - 1] = new StringPair();
        input.readMessage(array[array.length - 1]);
        entries = array;
      } else {
        // Unknown tags are skipped; a false return from skipField stops parsing and keeps whatever
        // was read so far.
        if (!input.skipField(tag)) {
          break;
        }
      }
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Fields are written in ascending field-number order, the same order computeSerializedSize
    // walks.
    if (labels != null && labels.length > 0) {
      for (int i = 0; i < labels.length; i++) {
        String element = labels[i];
        if (element != null) {
          output.writeString(1, element);
        }
      }
    }
    if (aliases != null && aliases.length > 0) {
      for (int i = 0; i < aliases.length; i++) {
        String element = aliases[i];
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if (!title.equals("")) {
      output.writeString(3, title);
    }
    if (timestamp != 0L) {
      output.writeInt64(4, timestamp);
    }
    if (notes != null && notes.length > 0) {
      for (int i = 0; i < notes.length; i++) {
        String element = notes[i];
        if (element != null) {
          output.writeString(5, element);
        }
      }
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        StringPair element = entries[i];
        if (element != null) {
          // Field 10 is written as a nested length-delimited message built from
          // StringPair.writeTo.
          output.writeMessage(10, element);
        }
      }
    }
  }

  /**
   * Key/value message for Metadata's field 10; key is field 1 and value is field 2, and each is
   * omitted when empty.
   */
  public static final class StringPair extends ParcelableMessage {

    /**
     * Zero-length array shared by every Metadata, created lazily in the Metadata constructor under
     * ParserLocks.sym.
     */
    public static volatile StringPair[] emptyEntries;

    public static final Parcelable.Creator<StringPair> CREATOR =
        new ParcelCreator<>(StringPair.class);

    public String key;

    public String value;

    public StringPair() {
      key = "";
      value = "";
      cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
      int size = 0;
      if (!key.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(1, key);
      }
      if (!value.equals("")) {
        size += CodedOutputByteBufferNano.computeStringSize(2, value);
      }
      return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
      // Tag 10 sets key and tag 18 sets value; a later occurrence replaces an earlier one, and tag
      // 0 ends the read.
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          break;
        }
        if (tag == 10) {
          key = input.readString();
        } else if (tag == 18) {
          value = input.readString();
        } else {
          if (!input.skipField(tag)) {
            break;
          }
        }
      }
      return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) {
      // Matches computeSerializedSize, so empty strings produce no bytes here either.
      if (!key.equals("")) {
        output.writeString(1, key);
      }
      if (!value.equals("")) {
        output.writeString(2, value);
      }
    }
  }

}
