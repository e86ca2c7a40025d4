/*
 * An Action whose own copies of the flags, label, summary and function shadow the base values. Its
 * getters return those copies. The base gets empty strings, code 0 and false enabled and selected
 * flags, so reading fields directly on the base type gives different values. The parcel holds
 * three flags, label, summary and the function name but no code, and FlaggedActionCreator reads
 * them in that order.
 */
package app.cleaner.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvotro.hercules.base.AlneLinFunction;

import kotlin.jvm.internal.Intrinsics;

public final class FlaggedAction extends Action {
    public static final Parcelable.Creator<FlaggedAction> CREATOR = new FlaggedActionCreator();
    public final boolean enabled2;
    public final AlneLinFunction function2;
    public final String label2;
    public final boolean selected2;
    public final String summary2;
    public final boolean verbose2;

    /**
     * The parameters map crosswise. For example, new FlaggedAction(true, false, ...) sets enabled2
     * to true and verbose2 to false, so getEnabled() returns true and getVerbose() returns false.
     */
    public FlaggedAction(boolean enabled, boolean enabled2, boolean selected, String label, String summary, AlneLinFunction function) {
        // The base verbose gets the second parameter, so it matches verbose2. The base label and
        // summary are empty strings.
        super(false, enabled2, false, "", "", 0, function);
        Intrinsics.checkNotNullParameter(function, "type");
        this.enabled2 = enabled;
        this.verbose2 = enabled2;
        this.selected2 = selected;
        this.label2 = label;
        this.summary2 = summary;
        this.function2 = function;
    }

    @Override
    public final String getSummary() {
        return this.summary2;
    }

    @Override
    public final boolean getVerbose() {
        return this.verbose2;
    }

    @Override
    public final boolean getSelected() {
        return this.selected2;
    }

    @Override
    public final boolean getEnabled() {
        // Returns the first constructor argument, which is stored in enabled2.
        return this.enabled2;
    }

    @Override
    public final String getLabel() {
        return this.label2;
    }

    @Override
    public final AlneLinFunction getFunction() {
        return this.function2;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.enabled2 ? 1 : 0);
        out.writeInt(this.verbose2 ? 1 : 0);
        out.writeInt(this.selected2 ? 1 : 0);
        out.writeString(this.label2);
        out.writeString(this.summary2);
        // No code is written; a restored FlaggedAction always has base code 0.
        out.writeString(this.function2.name());
    }

    public static final class FlaggedActionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, which matches the write order.
            return new FlaggedAction(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), AlneLinFunction.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new FlaggedAction[size];
        }
    }
}
