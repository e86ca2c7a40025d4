package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement internal (a flag provider), which no served version
 * holds under this name. With no measurement service, every flag reads as its default, false.
 */
public final class k5_2 {
    public static final k5_2 super_ = new k5_2();

    public k5_2 zza() {
        return this;
    }

    public boolean finally_() {
        return false;
    }
}
