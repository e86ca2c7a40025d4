package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Compares the local and remote versions of the named module, fills a result with both, and picks
 * a preference from them.
 */
public final class OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 implements DynamiteModule.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {
    @Override
    public final O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 do_(Context context, String str, DynamiteModule.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo_2 versionSource) {
        O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2 loadResult = new O0oo0oO00o00oo0o0000o00o000o00o00o00oO_2();
        int localVersion = versionSource.if_(context, str);
        loadResult.do_ = localVersion;
        // When a local version exists the remote lookup gets false, and when it is 0 it gets true,
        // so the flag marks a missing local copy.
        if (localVersion != 0) {
            loadResult.if_ = versionSource.do_(context, str, false);
        } else {
            loadResult.if_ = versionSource.do_(context, str, true);
        }
        // 0: no version at all, -1: local version is at least as new, 1: remote version is newer
        int local = loadResult.do_;
        // Only both versions being 0 gives 0. Local 0 with remote 2 gives 1.
        if (local == 0 && loadResult.if_ == 0) {
            loadResult.for_ = 0;
        } else {
            int remote = loadResult.if_;
            // Ties go to local: local 5 and remote 5 give -1, while local 3 and remote 4 give 1.
            if (local >= remote) {
                loadResult.for_ = -1;
            } else {
                loadResult.for_ = 1;
            }
        }
        return loadResult;
    }
}
