/*
 * Immutable value holding one suggestion card's function, icon resource id and three strings, with
 * hand-written equals, hashCode and toString over all five fields.
 */
package com.talvotro.hercules.result;

import com.talvotro.hercules.base.AlneLinFunction;

/**
 * One suggestion card. Equality and hashing cover all five fields, and the de-duplication in
 * AlneLinResultViewModel depends on that.
 */
public final class ResultFunctionInfo {
    public final AlneLinFunction function;
    public final int icon;
    public final String title;
    public final String context;
    public final String buttonTitle;

    /**
     * The Kotlin null checks throw on a null function or string at construction, so every
     * reference field is non-null afterwards, which lets hashCode call hashCode on them directly.
     */
    public ResultFunctionInfo(AlneLinFunction function, int functionIcon, String functionTitle, String functionContext, String functionButTitle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(functionTitle, "functionTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(functionContext, "functionContext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(functionButTitle, "functionButTitle");
        this.function = function;
        this.icon = functionIcon;
        this.title = functionTitle;
        this.context = functionContext;
        this.buttonTitle = functionButTitle;
    }

    public final int hashCode() {
        // Starts from function.hashCode() times 31 plus icon, multiplies by 31, folds in title and
        // then context through HashHelpers.hashStep, and adds the button title's hash last, so
        // every field that equals compares feeds the result.
        return this.buttonTitle.hashCode() + androidx.core.graphics.HashHelpers.hashStep(this.context, androidx.core.graphics.HashHelpers.hashStep(this.title, ((this.function.hashCode() * 31) + this.icon) * 31, 31), 31);
    }

    public final String toString() {
        // Labels values with the constructor's parameter names, such as functionIcon and
        // functionButTitle, rather than the field names icon and buttonTitle.
        return androidx.appcompat.view.ConcatHelpers.appendAndGet(androidx.activity.StringBuilders.withPrefix("ResultFunctionInfo(function=").append(this.function).append(", functionIcon=").append(this.icon).append(", functionTitle=").append(this.title).append(", functionContext=").append(this.context).append(", functionButTitle="), this.buttonTitle, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultFunctionInfo)) {
            return false;
        }
        ResultFunctionInfo that = (ResultFunctionInfo) other;
        // function is compared with ==, so two entries match only when they hold the same
        // AlneLinFunction instance.
        if (this.function != that.function) {
            return false;
        }
        if (this.icon != that.icon) {
            return false;
        }
        // The strings are compared by value through Intrinsics.areEqual, and icon by plain int
        // comparison.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.context, that.context)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonTitle, that.buttonTitle)) {
            return false;
        }
        return true;
    }
}
