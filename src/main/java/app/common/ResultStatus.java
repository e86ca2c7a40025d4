/*
 * Outcome of an operation with final fields: a success flag, an optional message and an optional
 * cause. SUCCESS is a shared instance that carries neither; the two factories build failures.
 */
package app.common;

import androidx.annotation.NonNull;

import javax.annotation.Nullable;

public class ResultStatus {
    public static final ResultStatus SUCCESS = new ResultStatus(true, null, null);
    @Nullable
    public final String message;
    @Nullable
    public final Throwable throwable;
    public final boolean success;

    public ResultStatus(boolean z, @Nullable String str, @Nullable Throwable th) {
        this.success = z;
        this.message = str;
        this.throwable = th;
    }

    public static ResultStatus fromMessage(@NonNull String str) {
        return new ResultStatus(false, str, null);
    }

    public static ResultStatus fromThrowable(@NonNull String str, @NonNull Throwable th) {
        return new ResultStatus(false, str, th);
    }

    /**
     * LazyStatus overrides this, so read messages through this method rather than the field.
     */
    @Nullable
    public String getMessage() {
        return this.message;
    }
}
