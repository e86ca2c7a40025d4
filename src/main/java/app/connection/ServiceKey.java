/*
 * Value type that identifies a service by package name, action, version and a boolean flag. equals
 * and hashCode compare and hash the same four fields, so instances can serve as hash map keys.
 * toString returns the package name.
 */
package app.connection;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ServiceKey {

    public static final Uri CONTENT_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();
    @Nullable
    public final String packageName;
    @Nullable
    public final String action;
    public final boolean trusted;
    public final int version;

    /**
     * The argument order differs from the field order, since version comes before the flag. Both
     * strings pass through checkNonEmpty before they are stored.
     */
    public ServiceKey(String packageName, String action, int version, boolean trusted) {
        Preconditions.checkNonEmpty(packageName);
        this.packageName = packageName;
        Preconditions.checkNonEmpty(action);
        this.action = action;
        this.version = version;
        this.trusted = trusted;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ServiceKey)) {
            return false;
        } else {
            ServiceKey other = (ServiceKey) o;
            // Fields are compared in the same order that hashCode hashes them, which keeps equal
            // keys producing equal hashes.
            return ObjectUtils.equal(packageName, other.packageName) && ObjectUtils.equal(action, other.action) && ObjectUtils.equal(null, null) && this.version == other.version && this.trusted == other.trusted;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode boxes version and trusted and combines them with the strings in order.
        return Arrays.hashCode(new Object[]{packageName, action, null, version, trusted});
    }

    @Override
    public final String toString() {
        if (packageName == null) {
            Preconditions.checkNotNull(null);
            throw null;
        }
        return packageName;
    }
}
