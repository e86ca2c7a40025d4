/*
 * Groups an optional header, three boolean flags and three optional embedded messages as protobuf
 * fields 1 to 7, and converts them to and from wire format. Each field is emitted only when it
 * differs from its default: message fields when non-null, verbose and debug when true, and active
 * when false. computeSerializedSize and writeTo apply the same tests in the same field order, so
 * the computed size matches the bytes written. mergeFrom maps each tag back to its field, creating
 * embedded messages on first sight and merging later occurrences into them.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

@SuppressWarnings("all")
public final class SettingsMessage extends ParcelableMessage {

    public FlagInvertedMessage header;
    public boolean verbose;
    public boolean active;
    public boolean debug;
    public FlagMessage2 blob;
    public ToggleMessage2 detail;
    public BooleanMessage extra;
    public SettingsMessage() {
        this.header = null;
        this.verbose = false;
        // Unlike the other flags, active defaults to true, so only a false value is encoded.
        this.active = true;
        this.debug = false;
        this.blob = null;
        this.detail = null;
        this.extra = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        }
        if (this.verbose != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(2);
        }
        // Inverted test: true is the default and costs no bytes.
        if (this.active != true) {
            size += CodedOutputByteBufferNano.computeBoolSize(3);
        }
        if (this.debug != false) {
            size += CodedOutputByteBufferNano.computeBoolSize(4);
        }
        if (this.blob != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.blob);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.detail);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.extra);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // Tag 10 is field 1, length-delimited. Repeated occurrences merge into the
                    // same header instance.
                    if (this.header == null) {
                        this.header = new FlagInvertedMessage();
                    }
                    input.readMessage(this.header);
                    continue;
                // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints, and the last value read
                // wins.
                case 16:
                    this.verbose = input.readBool();
                    continue;
                case 24:
                    this.active = input.readBool();
                    continue;
                case 32:
                    this.debug = input.readBool();
                    continue;
                // Tags 42, 50 and 58 are fields 5, 6 and 7, length-delimited. Each is created once
                // and then merged into, like header.
                case 42:
                    if (this.blob == null) {
                        this.blob = new FlagMessage2();
                    }
                    input.readMessage(this.blob);
                    continue;
                case 50:
                    if (this.detail == null) {
                        this.detail = new ToggleMessage2();
                    }
                    input.readMessage(this.detail);
                    continue;
                case 58:
                    if (this.extra == null) {
                        this.extra = new BooleanMessage();
                    }
                    input.readMessage(this.extra);
                    continue;
                default:
                    // Unknown tags are skipped, and reading stops when skipField returns false.
                    if (input.skipField(tag)) {
                        continue;
                    } else {
                        break;
                    }
            }
            break;
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.verbose != false) {
            output.writeBool(2, this.verbose);
        }
        if (this.active != true) {
            output.writeBool(3, this.active);
        }
        if (this.debug != false) {
            output.writeBool(4, this.debug);
        }
        if (this.blob != null) {
            output.writeMessage(5, this.blob);
        }
        if (this.detail != null) {
            output.writeMessage(6, this.detail);
        }
        if (this.extra != null) {
            output.writeMessage(7, this.extra);
        }
    }

    public static final Parcelable.Creator<SettingsMessage> CREATOR = new ParcelCreator<>(SettingsMessage.class);
}
