package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Passes both lookups straight to the static DynamiteModule helpers with the same arguments.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo implements DynamiteModule.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo_2 {
    @Override
    public final int do_(Context context, String str, boolean localVersionMissing) {
        return DynamiteModule.new_(context, str, localVersionMissing);
    }

    @Override
    public final int if_(Context context, String str) {
        return DynamiteModule.do_(context, str);
    }
}
