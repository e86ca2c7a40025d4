package app.proto;

import android.os.Parcelable;

import app.nano.CodedInput;
import app.nano.ProtoMessage;
import app.parcel.ParcelCreator;
import app.parcel.ParcelableMessage;

/**
 * PairMessage's second part (field 2). No caller reads a field of it, so it declares none: every field read is skipped.
 */
public final class BaseFragment extends ParcelableMessage {
    public static final Parcelable.Creator<BaseFragment> CREATOR = new ParcelCreator<>(BaseFragment.class);

    public BaseFragment() {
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
