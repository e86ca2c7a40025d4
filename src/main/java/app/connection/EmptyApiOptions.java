package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class EmptyApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    @Nullable
    public final String key = null;
    @NonNull
    public static final EmptyApiOptions NO_OPTIONS;

    /**
     * Two options are equal when their keys are equal.
     *
     * @param obj Object to compare
     * @return {@code true} if objects are equal
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyApiOptions)) {
            return false;
        }
        EmptyApiOptions options = (EmptyApiOptions) obj;
        return ObjectUtils.equal(this.key, options.key);
    }

    /**
     * Returns a hash code value computed from the key.
     *
     * @return Hash code value
     */
    @Override
    public final int hashCode() {
        // With a single null key this is always 31 * 1 + 0 = 31, which agrees with equals treating
        // all instances as equal.
        return Arrays.hashCode(new Object[]{this.key});
    }

    static {
        NO_OPTIONS = new EmptyApiOptions();
    }
}
