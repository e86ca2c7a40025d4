package com.google.android.gms.internal.common;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Stand-in for the Play services internal pending-intent flags holder, which no served version
 * holds under this name: FLAG_IMMUTABLE where the platform has it (API 23+), else no flag.
 */
public final class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;

    private PendingIntentFlags() {
    }
}
