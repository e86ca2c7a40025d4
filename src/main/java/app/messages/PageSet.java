/*
 * Wraps a revision number (field 1, int64) and a list of PageValue messages (field 2), and
 * converts them to and from the protobuf wire format. parse builds a fresh instance and fills it
 * through mergeFrom. getSerializedSize and writeTo walk the same fields in the same order, both
 * including the revision even when it is zero and both skipping null entries in pages, so the
 * computed size matches what is written.
 */
package app.messages;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;
import app.nano.CodedInput;
import app.nano.ParserLocks;
import app.nano.ProtoMessage;
import app.nano.ArrayHelper;

public final class PageSet extends ParcelableMessage {
    public static final Parcelable.Creator<PageSet> CREATOR = new ParcelCreator<>(PageSet.class);
    public PageValue[] pages;
    public long revision = 0;

    /**
     * Double-checked creation: the volatile EMPTY_ARRAY is tested outside the lock and again
     * inside it, so concurrent first constructors store a single array between them and each
     * PageSet starts out sharing it.
     */
    public PageSet() {
        // shared empty array, created once under the lazy-init lock
        if (PageValue.EMPTY_ARRAY == null) {
            synchronized (ParserLocks.LAZY_INIT_LOCK) {
                if (PageValue.EMPTY_ARRAY == null) {
                    PageValue.EMPTY_ARRAY = new PageValue[0];
                }
            }
        }
        this.pages = PageValue.EMPTY_ARRAY;
        this.cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = CodedOutputByteBufferNano.computeInt64Size(1, this.revision) + 0;
        PageValue[] pageValueArr = this.pages;
        if (pageValueArr != null && pageValueArr.length > 0) {
            int i = 0;
            while (true) {
                PageValue[] pageValueArr2 = this.pages;
                if (i >= pageValueArr2.length) {
                    break;
                }
                PageValue pageValue = pageValueArr2[i];
                if (pageValue != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, pageValue);
                }
                i++;
            }
        }
        return size;
    }

    @Override // proto.ProtoMessage
    public final ProtoMessage mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is the revision as a varint and tag 18 a length-delimited page; a repeated
            // revision overwrites the earlier one, repeated pages append.
            if (tag == 8) {
                this.revision = codedInput.readInt64();
            } else if (tag != 18) {
                if (!codedInput.skipField(tag)) {
                    return this;
                }
            } else {
                // Pages are appended after any already held; e.g. 1 held page and a run of 3
                // field-2 entries yield a 4-slot array. Each message but the last is followed by
                // reading its next tag, leaving the tag after the last one to the outer loop.
                int count = ArrayHelper.getRepeatedFieldLength(codedInput, 18);
                PageValue[] pageValueArr = this.pages;
                int length = pageValueArr == null ? 0 : pageValueArr.length;
                int i = count + length;
                PageValue[] pageValueArr2 = new PageValue[i];
                if (length != 0) {
                    System.arraycopy(pageValueArr, 0, pageValueArr2, 0, length);
                }
                while (length < i - 1) {
                    pageValueArr2[length] = new PageValue();
                    codedInput.readMessage(pageValueArr2[length]);
                    codedInput.readTag();
                    length++;
                }
                pageValueArr2[length] = new PageValue();
                codedInput.readMessage(pageValueArr2[length]);
                this.pages = pageValueArr2;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Written unconditionally, so an empty set still serializes the revision's tag and value.
        codedOutputByteBufferNano.writeInt64(1, this.revision);
        PageValue[] pageValueArr = this.pages;
        if (pageValueArr != null && pageValueArr.length > 0) {
            int i = 0;
            while (true) {
                PageValue[] pageValueArr2 = this.pages;
                if (i < pageValueArr2.length) {
                    PageValue pageValue = pageValueArr2[i];
                    if (pageValue != null) {
                        codedOutputByteBufferNano.writeMessage(2, pageValue);
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Bytes are merged into a new instance whose pages start empty and whose revision starts at 0,
     * so no existing PageSet is touched.
     */
    public static PageSet parse(byte[] bArr) {
        PageSet pageSet = new PageSet();
        ProtoMessage.mergeFromBytes(pageSet, bArr);
        return pageSet;
    }
}
