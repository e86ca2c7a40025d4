/*
 * Holds a batch of ModuleInfo sub-messages, a start time and a list of long values, and converts
 * it to and from protobuf wire format. The arrays start empty and mergeFrom appends to them by
 * copying into a new larger array, so merging twice concatenates. Field 10 is accepted unpacked or
 * packed but always written unpacked. computeSerializedSize counts exactly what writeTo emits,
 * including skipping null events and a zero start time.
 */
package app.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

public final class EventBatch extends ParcelableMessage {

    public static final Parcelable.Creator<EventBatch> CREATOR = new ParcelCreator<>(EventBatch.class);

    public EventBatch() {
        // lazily create the shared empty array
        if (ModuleInfo.emptyArray == null) {
            // The second null check under the lock keeps a thread that waited on the lock from
            // replacing an array another thread has already set.
            synchronized (ParserLocks.LOCK) {
                if (ModuleInfo.emptyArray == null) {
                    ModuleInfo.emptyArray = new ModuleInfo[0];
                }
            }
        }
        // The defaults point at shared zero-length arrays; mergeFrom never writes into them and
        // only replaces the reference.
        this.events = ModuleInfo.emptyArray;
        this.startTime = 0L;
        this.times = ArrayHelper.EMPTY_LONGS;
        this.cachedSize = -1;
    }

    public ModuleInfo[] events;

    public long startTime;

    public long[] times;

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; i++) {
                ModuleInfo element = this.events[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.startTime != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.startTime);
        }
        // Tag 80 fits in one byte, so each value costs its varint length plus 1; for example,
        // times {5, 300} gives 1 + 2 + 2 = 5 bytes.
        if (this.times != null && this.times.length > 0) {
            int sizeTimes = 0;
            for (int i = 0; i < this.times.length; i++) {
                sizeTimes += CodedOutputByteBufferNano.computeRawVarint64Size(this.times[i]);
            }
            size += sizeTimes;
            size += 1 * this.times.length;
        }
        
        return size + 0;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {

        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {

                default: if (input.skipField(tag)) continue; return this;

                case 10: { 
                    // Used as the number of consecutive tag-10 entries starting with the current
                    // one; with 2 existing events and 3 such entries, next has length 5.
                    int repeatEvents = ArrayHelper.getRepeatedFieldArrayLength(input, 10);
                    int fromEvents = this.events == null ? 0 : this.events.length;
                    ModuleInfo[] next = new ModuleInfo[fromEvents + repeatEvents];
                    if (fromEvents != 0) {
                        System.arraycopy(this.events, 0, next, 0, fromEvents);
                    }

                    // Every element but the last is followed by a readTag that consumes the next
                    // tag 10; the last element is read after the loop without one, so the outer
                    // loop's readTag fetches whatever tag comes next.
                    for (; fromEvents < next.length - 1; fromEvents++) {
                        next[fromEvents] = new ModuleInfo();
                        input.readMessage(next[fromEvents]);

                        input.readTag();
                    }
                    next[fromEvents] = new ModuleInfo();
                    input.readMessage(next[fromEvents]);

                    this.events = next;
                    break;
                }

                case 16: { 
                    startTime = input.readInt64();
                    break;
                }

                // field 10, unpacked
                case 80: { 
                    int repeatTimes = ArrayHelper.getRepeatedFieldArrayLength(input, 80);
                    int fromTimes = this.times == null ? 0 : this.times.length;
                    long[] next = new long[fromTimes + repeatTimes];
                    if (fromTimes != 0) {
                        System.arraycopy(this.times, 0, next, 0, fromTimes);
                    }

                    for (; fromTimes < next.length - 1; fromTimes++) {
                        next[fromTimes] = input.readInt64();
                        input.readTag();
                    }
                    next[fromTimes] = input.readInt64();

                    this.times = next;
                    break;
                }

                // field 10, packed: count the values first, then rewind and read them
                case 82: { 
                    // pushLimit confines reads to the packed payload's byte length and returns the
                    // previous limit, which popLimit restores at the end.
                    int allocateTimes = input.pushLimit(input.readRawVarint32());
                    int limTimes = input.bufferPos - input.bufferStart;
                    int countTimes = 0;
                    // Counts the bytes left before the limit; with no limit set the expression
                    // gives -1 and counting stops. A 3-byte payload holding 1 and 300 counts 2.
                    while ((input.currentLimit == Integer.MAX_VALUE ? -1 : input.currentLimit - input.bufferPos) > 0) {

                        input.readInt64();
                        countTimes++;
                    }
                    // Returns to the start of the payload so the second pass can read the values
                    // into an array of exactly the right size.
                    input.rewindToPosition(limTimes);

                    int fromTimes = this.times == null ? 0 : this.times.length;
                    long[] next = new long[fromTimes + countTimes];
                    if (fromTimes != 0) {
                        System.arraycopy(this.times, 0, next, 0, fromTimes);
                    }
                    for (int i = fromTimes; i < next.length; i++) {
                        next[i] = input.readInt64();
                    }
                    this.times = next;

                    input.popLimit(allocateTimes);
                    break;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {

        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; i++) {
                ModuleInfo element = this.events[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.startTime != 0L) {
            output.writeInt64(2, this.startTime);
        }

        // Each value is written with its own tag 80, never packed, which matches the 1-byte tag
        // cost per value in computeSerializedSize.
        if (this.times != null && this.times.length > 0) {
            for (int i = 0; i < this.times.length; i++) {
                output.writeInt64(10, this.times[i]);
            }
        }
    }
}
