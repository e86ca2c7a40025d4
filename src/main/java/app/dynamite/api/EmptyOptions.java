/*
 * API options type with no fields, one shared instance, and equals and hashCode built from
 * constant values.
 */
package app.dynamite.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

import app.connection.ObjectUtils;

public final class EmptyOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    /**
     * Single shared instance; nothing stops callers from creating more with the implicit public
     * constructor.
     */
    @NonNull
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null, so null and foreign types return false before any
        // comparison.
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        Objects.requireNonNull((EmptyOptions) obj);
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance produces the same hash; boxed and
        // autoboxed false hash alike.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, false, null, false, false, null, null, null, null});
    }
}
