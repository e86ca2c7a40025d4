package com.talvotro.hercules.antivirus;

import checks.Preconditions;
import imagekeys.ImageKeyer;

public final class VirusCacheKeyer
implements ImageKeyer {
    @Override
    public final String key(Object o, coil.request.oo0o000o0o0O0000oooO0O0oo0oo0oO00oo_2 options) {
        VirusEmptyView.ChildInfo childInfo = (VirusEmptyView.ChildInfo) o;
        Preconditions.checkNotNullParameter(childInfo, "data");
        // The key joins path and useApkInfo, so the same file caches separately per flag, for
        // example "apk_/a.apk_true" and "apk_/a.apk_false".
        return "apk_" + childInfo.bean.path + "_" + childInfo.useApkInfo;
    }
}
