package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for a Crashlytics on-demand report counter under an obfuscated name that no served
 * version holds: the count of reports dropped since the last send (dropped).
 */
public final class DroppedReportCounter {
    public final AtomicInteger dropped = new AtomicInteger();
}
