package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Passes both lookups straight to the static DynamiteModule helpers with the same arguments.
 */
public final class DynamiteVersions implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int zzb(Context context, String str, boolean localVersionMissing) {
        return DynamiteModule.zza(context, str, localVersionMissing);
    }

    @Override
    public final int zza(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }
}
