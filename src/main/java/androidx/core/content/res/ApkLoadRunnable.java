/*
 * Runs one of three deferred jobs, chosen by index. Cases 0 and 1 forward a typeface to a font
 * callback or a runnable to a dispatch queue. The default merges a given list of APK items with
 * archives found by the provider's media fetcher, skipping any whose path is already in that list.
 * Each added archive must still exist on disk, parse as a package and pass Utils.resolveApk. It is
 * marked installed when its package name matches an installed package. The result is posted to the
 * provider's live data, which postValue permits from a background thread.
 */
package androidx.core.content.res;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.activity.StringBuilders;
import androidx.lifecycle.DispatchQueue;

import com.talvotro.hercules.MApp;
import com.talvotro.hercules.files.core.control.FileDataProvider;
import com.talvotro.hercules.files.core.extensions.ContextExtensionsKt;
import com.talvotro.hercules.files.core.models.Medium;
import com.talvotro.hercules.files.core.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import apk.ApkItem;
import logging.Logger;

public final class ApkLoadRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public ApkLoadRunnable(Object obj, Object obj2, int index) {
        this.caseIndex = index;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ResourcesCompat.FontCallback.deliverFontRetrieved((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 1:
                DispatchQueue.runQueued((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            default:
                List apkList = (List) this.target;
                FileDataProvider provider = (FileDataProvider) this.argument;
                Intrinsics.checkNotNullParameter(apkList, "$it");
                Intrinsics.checkNotNullParameter(provider, "this$0");
                // The log lines only record counts at each stage and do not affect the result.
                Logger.log("loadApkFileData callback:" + apkList.size());
                MApp app = provider.app;
                Intrinsics.checkNotNull(app);
                List<Medium> apkMedias = ContextExtensionsKt.getMediaFetcher(app).getApkMedia();
                Logger.log(StringBuilders.newBuilder("loadApkFileData apkMedias:").append(apkMedias.size()).toString());
                PackageManager packageManager = MApp.Companion.getAppContext().getPackageManager();
                // Used only to collect package names for the installed check below.
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
                Intrinsics.checkNotNullExpressionValue(installedPackages, "manager.getInstalledPackages(0)");
                ArrayList installedNames = new ArrayList();
                for (PackageInfo info : installedPackages) {
                    String packageName = info.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "info.packageName");
                    installedNames.add(packageName);
                }
                ArrayList apksList = new ArrayList();
                // The input items come first, followed by any archives found, in media order.
                apksList.addAll(apkList);
                Logger.log(StringBuilders.newBuilder("loadApkFileData apksList:").append(apksList.size()).toString());
                ArrayList knownPaths = new ArrayList();
                // Holds only the input list's paths; it is not extended as archives are added, so
                // it filters against the input list alone.
                Iterator iterator = apkList.iterator();
                while (iterator.hasNext()) {
                    knownPaths.add(((ApkItem) iterator.next()).path);
                }
                Logger.log(StringBuilders.newBuilder("loadApkFileData paths:").append(knownPaths.size()).toString());
                // Add archives found on storage that are not already in the list
                for (Medium medium : apkMedias) {
                    if (!knownPaths.contains(medium.getPath())) {
                        String path = medium.getPath();
                        File file = new File(path);
                        if (file.exists()) {
                            PackageInfo archiveInfo = null;
                            try {
                                // Any parse exception is printed and leaves archiveInfo null,
                                // which skips that file.
                                archiveInfo = packageManager.getPackageArchiveInfo(medium.getPath(), 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (archiveInfo != null) {
                                ApplicationInfo applicationInfo = archiveInfo.applicationInfo;
                                // Pointing both source dirs at the archive lets loadIcon and
                                // loadLabel read resources from a package that is not installed.
                                applicationInfo.sourceDir = medium.getPath();
                                applicationInfo.publicSourceDir = medium.getPath();
                                // An archive that parsed but for which resolveApk returns null is
                                // left out.
                                if (Utils.Companion.resolveApk(medium.getPath()) != null) {
                                    Drawable icon = applicationInfo.loadIcon(packageManager);
                                    String apkPath = medium.getPath();
                                    String label = applicationInfo.loadLabel(packageManager).toString();
                                    int versionCode = archiveInfo.versionCode;
                                    String versionName = archiveInfo.versionName;
                                    Intrinsics.checkNotNullExpressionValue(versionName, "packageArchiveInfo.versionName");
                                    long length = file.length();
                                    long lastModified = file.lastModified();
                                    String packageName = archiveInfo.packageName;
                                    Intrinsics.checkNotNullExpressionValue(packageName, "packageArchiveInfo.packageName");
                                    // Matches on package name only, so any installed version
                                    // counts as installed.
                                    boolean installed = installedNames.contains(archiveInfo.packageName);
                                    apksList.add(new ApkItem(icon, apkPath, label, versionCode, versionName, length,
                                            lastModified, packageName, installed));
                                }
                            }
                        }
                    }
                }
                Logger.log(StringBuilders.newBuilder("loadApkFileData apksList size:").append(apksList.size()).toString());
                provider.apkLiveData.postValue(apksList);
                return;
        }
    }
}
