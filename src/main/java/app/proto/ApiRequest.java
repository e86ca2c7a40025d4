package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

/**
 * Container's header (field 1). No caller reads a field of it, so it declares none: every field read is skipped.
 */
public final class ApiRequest extends ParcelableMessage {
    public static final Parcelable.Creator<ApiRequest> CREATOR = new ParcelCreator<>(ApiRequest.class);

    public ApiRequest() {
        this.cachedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !input.skipField(tag)) {
                return this;
            }
        }
    }
}
