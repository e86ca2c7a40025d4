/*
 * Wraps the outcome of an API call as either a Success carrying data of type R or an Error
 * carrying an exception. Both subclasses are final, compare and hash by their single field, and
 * print in a "Name(field=value)" form. The base toString instead uses a "Name[field=value]" form,
 * picks between the two subclasses with instanceof, and throws for any other subclass.
 */
package com.talvotro.hercules.api;

import androidx.activity.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class ApiResult<R> {

    /**
     * Error extends the raw ApiResult type, so an Error can be assigned to an ApiResult of any
     * type argument without casting.
     */
    public static final class Error extends ApiResult {

        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApiResult.Error)) {
                return false;
            }
            ApiResult.Error error = (ApiResult.Error) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Throwable
            // keeps Object's identity equals, so two Errors match only when they hold the same
            // exception instance, unless that exception's class overrides equals.
            if (!Intrinsics.areEqual(this.exception, error.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.withPrefix("Error(exception=").append(this.exception).append(')').toString();
        }

    }

    public static final class Success<T> extends ApiResult<T> {
        public final T data;

        public Success(T t) {
            this.data = t;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApiResult.Success)) {
                return false;
            }
            ApiResult.Success success = (ApiResult.Success) o;
            // Two Successes are equal when their data are equal, and two null datas count as
            // equal.
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            T t = this.data;
            // A null data hashes to 0, which keeps hashCode consistent with equals for two null
            // datas.
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.withPrefix("Success(data=").append(this.data).append(')').toString();
        }

    }

    @Override
    public String toString() {
        // Success is tested first, then Error. Any other subclass reaches the throw, because there
        // is no default branch.
        if (this instanceof ApiResult.Success) {
            StringBuilder create = StringBuilders.withPrefix("Success[data=");
            create.append(((ApiResult.Success) this).data);
            create.append(']');
            return create.toString();
        }
        if (!(this instanceof ApiResult.Error)) {
            throw new NoWhenBranchMatchedException();
        }
        StringBuilder create2 = StringBuilders.withPrefix("Error[exception=");
        create2.append(((ApiResult.Error) this).exception);
        create2.append(']');
        return create2.toString();
    }

}
