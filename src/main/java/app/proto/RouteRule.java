/*
 * Serializes a routing rule as a nano-protobuf message that can also travel in a Parcel: a match
 * type (field 1), a name (field 2), a repeated list of ModeSetting entries (field 3), one of four
 * message kinds held in matchRule and selected by matchRuleOneofCase (fields 4 to 7), and a tag
 * string (field 100). mergeFrom fills these fields from a CodedInput. computeSerializedSize and
 * writeTo must agree field for field, so the computed size matches the bytes written. getFlags
 * reads the oneof back only when it holds field 5.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.ArrayHelper;

public final class RouteRule extends ParcelableMessage {
    public static volatile RouteRule[] _emptyArray;
    /**
     * Android locates this creator through the field name CREATOR when unparceling a RouteRule.
     */
    public static final Parcelable.Creator<RouteRule> CREATOR = new ParcelCreator<RouteRule>(RouteRule.class);
    /**
     * Accepted range is 1 to 15; mergeFrom drops any other parsed value and keeps the current one,
     * so the default 1 survives out-of-range input.
     */
    public int matchType = 1;
    /**
     * Field number of the message currently held in matchRule, 4 to 7, or 0 when none is set; the
     * size and write methods use it to pick the single oneof field to emit.
     */
    public int matchRuleOneofCase = 0;
    public ParcelableMessage matchRule;
    public String mutateName = "";
    public ModeSetting[] mutateRule;
    /**
     * Defaults to "*", and that value is never written, so a parsed message without field 100
     * reads back as "*".
     */
    public String mutateTag;

    public RouteRule() {
        // Lazily create the shared empty ModeSetting array
        if (ModeSetting.EMPTY == null) {
            synchronized (ParserLocks.LOCK) {
                if (ModeSetting.EMPTY == null) {
                    ModeSetting.EMPTY = new ModeSetting[0];
                }
            }
        }
        this.mutateRule = ModeSetting.EMPTY;
        this.mutateTag = "*";
        this.matchRuleOneofCase = 0;
        this.matchRule = null;
        this.cachedSize = -1;
    }

    public final Flags getFlags() {
        // Returns null unless the oneof currently holds field 5, so a message of another kind is
        // never cast to Flags.
        if (this.matchRuleOneofCase == 5) {
            return (Flags) this.matchRule;
        }
        return null;
    }

    @Override
    public final int computeSerializedSize() {
        // matchType and mutateName are counted even at their defaults, matching writeTo, which
        // always writes fields 1 and 2.
        int size = CodedOutputByteBufferNano.computeInt32Size(1, this.matchType);
        size = size + CodedOutputByteBufferNano.computeStringSize(2, this.mutateName);
        ModeSetting[] rules = this.mutateRule;
        if (rules != null && rules.length > 0) {
            for (int i = 0; i < this.mutateRule.length; ++i) {
                ModeSetting rule = this.mutateRule[i];
                // Null entries are skipped here and in writeTo alike, so they neither add to the
                // size nor appear in the output.
                if (rule == null) continue;
                size += CodedOutputByteBufferNano.computeMessageSize(3, rule);
            }
        }
        if (this.matchRuleOneofCase == 4) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.matchRule);
        }
        if (this.matchRuleOneofCase == 5) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.matchRule);
        }
        if (this.matchRuleOneofCase == 6) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.matchRule);
        }
        if (this.matchRuleOneofCase == 7) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.matchRule);
        }
        if (!this.mutateTag.equals("*")) {
            size += CodedOutputByteBufferNano.computeStringSize(100, this.mutateTag);
        }
        return size;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        int tag;
        // A tag is the field number shifted left by three plus the wire type: 8 is field 1 varint,
        // 18 to 58 in steps of 8 are fields 2 to 7 length-delimited, and 802 is field 100
        // length-delimited. A zero tag ends the input; unknown tags are skipped, and parsing stops
        // when skipField returns false.
        block21 : while ((tag = codedInput.readTag()) != 0) {
            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 50) {
                                    if (tag != 58) {
                                        if (tag != 802) {
                                            boolean skipped = codedInput.skipField(tag);
                                            if (skipped) continue;
                                            break;
                                        }
                                        this.mutateTag = codedInput.readString();
                                        continue;
                                    }
                                    // If field 7 is already the active case, the held
                                    // SettingMessage is reused, so a repeated occurrence merges
                                    // into it; otherwise a new one replaces whatever kind was
                                    // held. Fields 6, 5 and 4 below follow the same pattern.
                                    if (this.matchRuleOneofCase != 7) {
                                        this.matchRule = new SettingMessage();
                                    }
                                    codedInput.readMessage(this.matchRule);
                                    this.matchRuleOneofCase = 7;
                                    continue;
                                }
                                if (this.matchRuleOneofCase != 6) {
                                    this.matchRule = new LabelMessage();
                                }
                                codedInput.readMessage(this.matchRule);
                                this.matchRuleOneofCase = 6;
                                continue;
                            }
                            if (this.matchRuleOneofCase != 5) {
                                this.matchRule = new Flags();
                            }
                            codedInput.readMessage(this.matchRule);
                            this.matchRuleOneofCase = 5;
                            continue;
                        }
                        if (this.matchRuleOneofCase != 4) {
                            this.matchRule = new ThreeStringMessage();
                        }
                        codedInput.readMessage(this.matchRule);
                        this.matchRuleOneofCase = 4;
                        continue;
                    }
                    // The loop treats count as the number of consecutive field-3 entries starting
                    // at the current one and appends them after any existing entries. For example,
                    // with 2 entries held and count 3, newLength is 5: two are copied, indices 2
                    // and 3 are each read and followed by readTag consuming the next 26, and index
                    // 4 is read without reading a tag, leaving the following tag for the outer
                    // loop.
                    int count = ArrayHelper.repeatedFieldLength(codedInput, 26);
                    ModeSetting[] current = this.mutateRule;
                    int index = current == null ? 0 : current.length;
                    int newLength = count + index;
                    ModeSetting[] merged = new ModeSetting[newLength];
                    if (index != 0) {
                        System.arraycopy(current, 0, merged, 0, index);
                    }
                    // Every element but the last is followed by the tag of the next one
                    for (; index < newLength - 1; ++index) {
                        merged[index] = new ModeSetting();
                        codedInput.readMessage(merged[index]);
                        codedInput.readTag();
                    }
                    merged[index] = new ModeSetting();
                    codedInput.readMessage(merged[index]);
                    this.mutateRule = merged;
                    continue;
                }
                this.mutateName = codedInput.readString();
                continue;
            }
            int value = codedInput.readInt32();
            // Values outside the known range are ignored
            switch (value) {
                default: {
                    continue block21;
                }
                case 1: 
                case 2: 
                case 3: 
                case 4: 
                case 5: 
                case 6: 
                case 7: 
                case 8: 
                case 9: 
                case 10: 
                case 11: 
                case 12: 
                case 13: 
                case 14: 
                case 15: 
            }
            this.matchType = value;
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields go out in the order 1, 2, 3, the active oneof field, then 100, each mirrored by a
        // term in computeSerializedSize.
        output.writeInt32(1, this.matchType);
        output.writeString(2, this.mutateName);
        ModeSetting[] rules = this.mutateRule;
        if (rules != null && rules.length > 0) {
            for (int i = 0; i < this.mutateRule.length; ++i) {
                ModeSetting rule = this.mutateRule[i];
                if (rule == null) continue;
                output.writeMessage(3, rule);
            }
        }
        if (this.matchRuleOneofCase == 4) {
            output.writeMessage(4, this.matchRule);
        }
        if (this.matchRuleOneofCase == 5) {
            output.writeMessage(5, this.matchRule);
        }
        if (this.matchRuleOneofCase == 6) {
            output.writeMessage(6, this.matchRule);
        }
        if (this.matchRuleOneofCase == 7) {
            output.writeMessage(7, this.matchRule);
        }
        // mutateTag must be non-null here and in computeSerializedSize, because equals is called
        // on it.
        if (!this.mutateTag.equals("*")) {
            output.writeString(100, this.mutateTag);
        }
    }
}
