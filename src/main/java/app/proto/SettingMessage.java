/*
 * Protobuf-nano message with an int32 level as field 1 and a bool enabled as field 2, also exposed
 * as a Parcelable through a reflective creator.
 */
package app.proto;

import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import app.nano.CodedInput;
import app.nano.ProtoMessage;

public final class SettingMessage extends ParcelableMessage {
  /**
   * Contains reflective information for generic parcelable instantiation.
   */
  public static final Parcelable.Creator<SettingMessage> CREATOR =
      new ParcelCreator<>(SettingMessage.class);

  public int level;
  public boolean enabled;

  public SettingMessage() {
    super();
    // Defaults are level -1 and enabled false; cachedSize -1 marks the serialized size as not yet
    // computed.
    level = -1;
    enabled = false;
    cachedSize = -1;
  }

  @Override
  public final int computeSerializedSize() {
    int size = 0;
    size += CodedOutputByteBufferNano.computeInt32Size(1, level);
    size += CodedOutputByteBufferNano.computeBoolSize(2);
    return size;
  }

  @Override
  public final ProtoMessage mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      // Tags combine field number and wire type: 8 is field 1 and 16 is field 2, both varints, and
      // 0 means end of input. A repeated field overwrites the earlier value, and unknown tags go
      // to skipField, where a false result ends parsing.
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.level = input.readInt32();
          break;
        case 16:
          this.enabled = input.readBool();
          break;
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    output.writeInt32(1, level);
    output.writeBool(2, enabled);
  }
}
