/*
 * Lists installed packages and hands each one to the callback as a com.cyroza.engine.scan.ScanTask
 * describing that package, optionally skipping system apps. Cancellation, checked before listing
 * and before each package, and a false reply from onResult both end run without calling finish.
 */
package com.cyroza.engine.scan.local;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.cyroza.engine.scan.cloud2.PackageVerifier;
import com.cyroza.engine.util.PackageUtil;

import java.util.List;

/**
 * 扫描已安装的应用。
 */
public final class InstalledAppScanTask implements ScanTask
{

    private final Context context;
    private final boolean skipSystem;
    private final int limit;

    private volatile boolean cancelled;

    public InstalledAppScanTask(Context context, boolean skipSystem, int requestedLimit)
    {
        this.context = context;
        this.skipSystem = skipSystem;
        this.limit = requestedLimit;
    }

    @Override
    public final void setCancelled(boolean cancel)
    {
        cancelled = cancel;
    }

    @Override
    public final void run(ScanCallback callback)
    {
        callback.begin();
        if (cancelled)
        {
            return;
        }
        List apps = PackageUtil.getInstalledPackages(context);
        int index = 0;
        // Without skipping, the full package count is known up front and sent as progress before
        // any result; when skipping, progress is sent after the loop with the number actually
        // passed on.
        if (!skipSystem)
        {
            callback.progress(apps.size());
        }
        for (Object aPackageList : apps)
        {
            if (cancelled)
            {
                return;
            }
            PackageInfo info = (PackageInfo) aPackageList;
            // ApplicationInfo.FLAG_SYSTEM
            boolean isSystem = (info.applicationInfo.flags & 1) != 0;
            if (isSystem && skipSystem)
            {
                continue;
            }
            ++index;
            com.cyroza.engine.scan.ScanTask request = new com.cyroza.engine.scan.ScanTask();
            if (request.metaInfo != null)
            {
                request.metaInfo.setPackageInfo(info);
                request.metaInfo.path = info.applicationInfo.sourceDir;
                request.metaInfo.setPackageName(info.packageName);
                request.metaInfo.installed = true;
                request.metaInfo.hapPackage = PackageVerifier.isHapPackage(request);
            }
            request.metaInfo.systemApp = isSystem;
            // Only a positive limit is copied; zero or a negative value leaves the task's own
            // value.
            if (limit > 0)
            {
                request.metaInfo.limit = limit;
            }
            boolean cancel = !callback.onResult(request);
            if (cancel)
            {
                return;
            }
        }
        if (skipSystem)
        {
            callback.progress(index);
        }
        // Example: 10 packages, 3 of them system, with skipSystem: seven onResult calls, then
        // progress(7) and finish(7); without it, progress(10) comes first and finish(10) last.
        callback.finish(index);
    }
}
