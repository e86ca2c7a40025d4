/*
 * Looks up whether Google Play services can serve an API client and caches the answer for each
 * minimum APK version. Answers are keyed in a SparseIntArray by the value of the client's
 * getMinApkVersion. On a cache miss, the code scans for a higher cached key whose status is 0.
 * Only if none is found does it ask the GoogleApiAvailability resolver. Either way the answer is
 * stored, so each version is resolved at most once per cache instance.
 */
package app.connection;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;

import java.util.Objects;

public final class AvailabilityCache {
    /**
     * Maps a minimum APK version to its resolved status; 0 is the success status that the scan
     * below relies on.
     */
    public final SparseIntArray cachedStatuses = new SparseIntArray();

    public GoogleApiAvailabilityLight resolver;

    public AvailabilityCache() {
        resolver = GoogleApiAvailability.getInstance();
    }

    public final int resolveStatus(@NonNull Context context,
            @NonNull Api.Client resolvable) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(resolvable, "null reference");
        // When requiresGooglePlayServices() is false the result is 0 and nothing is cached.
        if (!resolvable.requiresGooglePlayServices())
            return 0;
        int currentStatus = resolvable.getMinApkVersion();
        // -1 is the miss marker, so any status already stored for this key is returned directly.
        int resolvedStatus = cachedStatuses.get(currentStatus, -1);
        if (resolvedStatus == -1) {
            resolvedStatus = 0;
            // Walks the keys with keyAt, which runs in ascending order. For example, with the
            // cache {5:0} and version 3, key 5 is greater than 3 and holds 0, so the loop breaks
            // and 3 is stored as 0 without calling the resolver.
            while (true) {
                if (resolvedStatus >= cachedStatuses.size()) {
                    resolvedStatus = -1;
                    break;
                }
                int statusItem = cachedStatuses.keyAt(resolvedStatus);
                if (statusItem > currentStatus && cachedStatuses.get(statusItem) == 0)
                    break;

                resolvedStatus++;
            }

            // a higher cached key that resolved to 0 means this one is 0 as well
            resolvedStatus = resolvedStatus == -1 ? resolver.isGooglePlayServicesAvailable(context, currentStatus) : 0;
            // Nonzero results are cached too, so a failing version is not re-queried on later
            // calls.
            cachedStatuses.put(currentStatus, resolvedStatus);
            return resolvedStatus;
        } else
            return resolvedStatus;

    }
}
