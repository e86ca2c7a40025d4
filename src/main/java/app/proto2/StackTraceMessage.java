/*
 * Models a stack trace as eight string fields plus a repeated list of frames, each frame a nested
 * message with a symbol and a file name, and moves it to and from the protobuf nano wire format.
 * computeSerializedSize and writeTo walk the same fields in the same order and skip empty strings
 * and null frames, so the computed size matches the bytes written. mergeFrom reads tags until the
 * end of input, assigning strings, appending frames and skipping fields it does not know. The
 * outer constructor lazily creates one shared empty frame array that new instances start with.
 */
package app.proto2;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;

import app.nano.ArrayHelper;

public final class StackTraceMessage extends ParcelableMessage {
    public static final Parcelable.Creator<StackTraceMessage> CREATOR = new ParcelCreator<>(StackTraceMessage.class);
    public String name = "";
    public String type = "";
    public String message = "";
    public String file = "";
    public String moduleName = "";
    public String signature = "";
    public String location = "";
    public String buildId = "";
    public StackFrameMessage[] frames;

    /**
     * Double-checked locking on the shared ParserLocks.lock creates the empty array once;
     * emptyFrames is volatile so other threads see the finished array.
     */
    public StackTraceMessage() {
        if (StackFrameMessage.emptyFrames == null) {
            synchronized (ParserLocks.lock) {
                if (StackFrameMessage.emptyFrames == null) {
                    StackFrameMessage.emptyFrames = new StackFrameMessage[0];
                }
            }
        }
        frames = StackFrameMessage.emptyFrames;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (!(name).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (!(type).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(2, type);
        }
        if (!(message).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(3, message);
        }
        if (!(file).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(4, file);
        }
        if (!(moduleName).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(5, moduleName);
        }
        if (!(signature).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(6, signature);
        }
        if (!(location).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(7, location);
        }
        if (!(buildId).equals("")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(8, buildId);
        }
        // Frames are emitted as field 10 messages; a null entry adds nothing, so an array of
        // [frame, null] costs the same as [frame].
        if ((frames) != null && (frames).length > 0) {
            for (int i = 0; i < (frames).length; i++) {
                StackFrameMessage element = (frames)[i];
                if (element != null) {
                    size = size + CodedOutputByteBufferNano.computeMessageSize(10, element);
                }
            }
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 10) {
                this.name = input.readString();
                continue;
            }
            // Each string tag is (field << 3) | 2: field 2 gives 18, field 3 gives 26, and so on
            // up to field 8 giving 66.
            if (tag == 18) {
                type = input.readString();
                continue;
            }
            if (tag == 26) {
                message = input.readString();
                continue;
            }
            if (tag == 34) {
                file = input.readString();
                continue;
            }
            if (tag == 42) {
                moduleName = input.readString();
                continue;
            }
            if (tag == 50) {
                signature = input.readString();
                continue;
            }
            if (tag == 58) {
                location = input.readString();
                continue;
            }
            if (tag == 66) {
                buildId = input.readString();
                continue;
            }
            // Tag 82 is field 10, (10 << 3) | 2; new frames are appended to any already present,
            // not put in their place.
            if (tag == 82) {
                // Repeated frames: grow the array, then read each new frame with a tag read between them.
                int with = ArrayHelper.repeatedFieldLength(input, 82);
                int index = 0;
                if (frames != null) {
                    index = frames.length;
                }
                // Example: 2 existing frames and 3 consecutive new ones give newLength 5; slots 0
                // and 1 are copied, the loop fills 2 and 3, and the last read below fills 4.
                int newLength = with + index;
                StackFrameMessage[] newFrames = new StackFrameMessage[newLength];
                if (index != 0) {
                    System.arraycopy(frames, 0, newFrames, 0, index);
                }
                while (index < newLength - 1) {
                    newFrames[index] = new StackFrameMessage();
                    input.readMessage(newFrames[index]);
                    // Consumes the next frame's tag 82 so readMessage starts on its length; the
                    // final frame skips this step so the outer loop reads the following tag
                    // itself.
                    input.readTag();
                    ++index;
                }
                newFrames[index] = new StackFrameMessage();
                input.readMessage(newFrames[index]);
                frames = newFrames;
                continue;
            }
            // Unknown fields are skipped; a false result from skipField stops reading and returns
            // what was merged so far.
            if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (!(name).equals("")) {
            out.writeString(1, name);
        }
        if (!(type).equals("")) {
            out.writeString(2, type);
        }
        if (!(message).equals("")) {
            out.writeString(3, message);
        }
        if (!(file).equals("")) {
            out.writeString(4, file);
        }
        if (!(moduleName).equals("")) {
            out.writeString(5, moduleName);
        }
        if (!(signature).equals("")) {
            out.writeString(6, signature);
        }
        if (!(location).equals("")) {
            out.writeString(7, location);
        }
        if (!(buildId).equals("")) {
            out.writeString(8, buildId);
        }
        if ((frames) != null && frames.length > 0) {
            for (int i = 0; i < (frames).length; ++i) {
                StackFrameMessage element = (frames)[i];
                if ((element) != null) {
                    out.writeMessage(10, element);
                }
            }
        }
    }

    /**
     * Nested frame message with two strings, field 1 the symbol and field 2 the file name; a frame
     * with both strings empty serializes to zero bytes.
     */
    public static final class StackFrameMessage extends ParcelableMessage {
        public static final Parcelable.Creator<StackFrameMessage> CREATOR = new ParcelCreator<>(StackFrameMessage.class);
        /**
         * Shared zero-length array used as the starting value of StackTraceMessage.frames; it is
         * created by the StackTraceMessage constructor.
         */
        public static volatile StackFrameMessage[] emptyFrames;
        public String symbol = "";
        public String fileName = "";

        public StackFrameMessage() {
            cachedSize = -1;
        }

        @Override
        public final int computeSerializedSize() {
            int size = 0;
            if (!(symbol).equals("")) {
                size = size + CodedOutputByteBufferNano.computeStringSize(1, symbol);
            }
            if (!(fileName).equals("")) {
                size = size + CodedOutputByteBufferNano.computeStringSize(2, fileName);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                // Tags 10 and 18 are fields 1 and 2 as length-delimited strings; any other tag
                // goes to skipField.
                if (tag == 10) {
                    this.symbol = input.readString();
                    continue;
                }
                if (tag == 18) {
                    fileName = input.readString();
                    continue;
                }
                if (!input.skipField(tag)) {
                    break;
                }
            }
            return this;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano out) {
            // Empty strings are left out, keeping the output in line with computeSerializedSize.
            if (!(symbol).equals("")) {
                out.writeString(1, symbol);
            }
            if (!(fileName).equals("")) {
                out.writeString(2, fileName);
            }
            return;
        }
    }
}
