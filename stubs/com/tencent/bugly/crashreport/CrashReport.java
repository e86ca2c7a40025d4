/* Stand-in for the Bugly crash reporter (not served here): it reports nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setUserId(String userId) {
    }
}
