package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement internal (a flag provider), which no served version
 * holds under this name. With no measurement service, every flag reads as its default, 0.
 */
public final class v6 {
    public static final v6 super_ = new v6();

    public v6 zza() {
        return this;
    }

    public long do_() {
        return 0L;
    }
}
