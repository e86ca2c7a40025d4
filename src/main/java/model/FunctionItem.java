package model;

import com.talvotro.hercules.base.AlneLinFunction;

/** One row of the manager tab's function list: the function it opens, its icon and its name. */
public final class FunctionItem {
    public final AlneLinFunction function;
    public final int iconResId;
    public final int nameResId;

    public FunctionItem(AlneLinFunction function, int iconResId, int nameResId) {
        this.function = function;
        this.iconResId = iconResId;
        this.nameResId = nameResId;
    }

    public AlneLinFunction getFunction() {
        return function;
    }
}
