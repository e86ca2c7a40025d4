/*
 * An immutable Parcelable record for one action item: three flags, a label, a summary, an integer
 * code and an AlneLinFunction. writeToParcel writes these fields in a fixed order, and
 * ActionCreator reads them back in that same order to rebuild an equal Action. Callers read the
 * item through the getters. Subclasses override those getters and their own parcel methods, so
 * reading through the getters, not the fields, gives the subclass values.
 */
package app.cleaner.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvotro.hercules.base.AlneLinFunction;

import kotlin.jvm.internal.Intrinsics;

public class Action implements Parcelable {
    /**
     * A shared instance of the empty Placeholder type.
     */
    public static final Placeholder placeholder = new Placeholder();
    
    // Empty holder with no members.
    public static final class Placeholder {
    }

    /**
     * Android looks up this static field by name to unparcel an Action; subclasses declare their
     * own CREATOR.
     */
    public static final Parcelable.Creator<Action> CREATOR = new ActionCreator();
    
    public static final class ActionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so reads follow the write order: three
            // flags, label, summary, code, function name. valueOf throws if the name is not a
            // AlneLinFunction constant.
            return new Action(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt(), AlneLinFunction.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new Action[size];
        }
    }

    /**
     * An all-off instance with empty strings, code 0 and AlneLinFunction.NULL.
     */
    public static final Action defaultAction = new Action(false, false, false, "", "", 0, AlneLinFunction.NULL);
    public final int code;
    public final boolean enabled;
    public final AlneLinFunction function;
    public final String label;
    public final boolean selected;
    public final String summary;
    public final boolean verbose;

    /**
     * Only type is null-checked; label and summary may be null, and Parcel string methods carry
     * null.
     */
    public Action(boolean enabled, boolean verbose, boolean selected, String label, String summary, int code, AlneLinFunction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.enabled = enabled;
        this.verbose = verbose;
        this.selected = selected;
        this.label = label;
        this.summary = summary;
        this.code = code;
        this.function = type;
    }

    public String getSummary() {
        return this.summary;
    }

    public boolean getVerbose() {
        return this.verbose;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String getLabel() {
        return this.label;
    }

    public AlneLinFunction getFunction() {
        return this.function;
    }

    /**
     * Any change to this order must be mirrored in ActionCreator.createFromParcel, or the fields
     * are read into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.enabled ? 1 : 0);
        out.writeInt(this.verbose ? 1 : 0);
        out.writeInt(this.selected ? 1 : 0);
        out.writeString(this.label);
        out.writeString(this.summary);
        out.writeInt(this.code);
        // The enum is stored by constant name, which AlneLinFunction.valueOf turns back into the
        // constant when reading.
        out.writeString(this.function.name());
    }

    @Override
    public final int describeContents() {
        // 0 means no special contents such as file descriptors are flattened.
        return 0;
    }
}
