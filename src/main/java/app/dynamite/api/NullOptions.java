/*
 * Options type whose equals and hashCode both throw NullPointerException on every call, so
 * instances cannot be compared or hashed.
 */
package app.dynamite.api;

import androidx.annotation.Nullable;

public final class NullOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
