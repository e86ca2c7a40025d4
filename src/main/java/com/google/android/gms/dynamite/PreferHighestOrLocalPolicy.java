package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Compares the local and remote versions of the named module, fills a result with both, and picks
 * a preference from them.
 */
public final class PreferHighestOrLocalPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versionSource.zza(context, str);
        loadResult.localVersion = localVersion;
        // When a local version exists the remote lookup gets false, and when it is 0 it gets true,
        // so the flag marks a missing local copy.
        if (localVersion != 0) {
            loadResult.remoteVersion = versionSource.zzb(context, str, false);
        } else {
            loadResult.remoteVersion = versionSource.zzb(context, str, true);
        }
        // 0: no version at all, -1: local version is at least as new, 1: remote version is newer
        int local = loadResult.localVersion;
        // Only both versions being 0 gives 0. Local 0 with remote 2 gives 1.
        if (local == 0 && loadResult.remoteVersion == 0) {
            loadResult.selection = 0;
        } else {
            int remote = loadResult.remoteVersion;
            // Ties go to local: local 5 and remote 5 give -1, while local 3 and remote 4 give 1.
            if (local >= remote) {
                loadResult.selection = -1;
            } else {
                loadResult.selection = 1;
            }
        }
        return loadResult;
    }
}
