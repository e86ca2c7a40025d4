/*
 * Immutable pair of an optional name and an enabled flag, both fixed by the constructor.
 */
package app.connection;

import androidx.annotation.Nullable;

public final class ServiceIdentity {
    public final boolean enabled;
    @Nullable
    public final String name;

    public ServiceIdentity(@Nullable String name2, boolean enabled2) {
        name = name2;
        enabled = enabled2;
    }
}
