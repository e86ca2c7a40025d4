/*
 * Message with no fields of its own: mergeFrom consumes and discards each field it meets until it
 * reads tag 0 or skipField reports false, so no input changes the instance.
 */
package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

public final class EmptyMessage extends ParcelableMessage {

    public static final Parcelable.Creator<EmptyMessage> CREATOR = new ParcelCreator<>(EmptyMessage.class);

    public EmptyMessage() {
        this.cachedSize = -1;
    }

    // Deserialization

    @Override
    public final ProtoMessage mergeFrom(final CodedInput i) {
        while(true) {
            final int tag = i.readTag();
            switch(tag) {
                case 0: {
                    return this;
                }
                // Every nonzero tag lands here because no field is declared.
                default: {
                    if(!i.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }
}
