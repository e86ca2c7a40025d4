package com.talvotro.hercules.antivirus;

import checks.Preconditions;

/** The memory-cache key of a ChildInfo icon; EmptyViewFetcher.Factory hands it to Coil. */
public final class VirusCacheKeyer {
    public final String key(Object o) {
        VirusEmptyView.ChildInfo childInfo = (VirusEmptyView.ChildInfo) o;
        Preconditions.checkNotNullParameter(childInfo, "data");
        // The key joins path and useApkInfo, so the same file caches separately per flag, for
        // example "apk_/a.apk_true" and "apk_/a.apk_false".
        return "apk_" + childInfo.bean.path + "_" + childInfo.useApkInfo;
    }
}
