/*
 * Finds APK files in shared storage through MediaStore, parses each with PackageManager and hands
 * the readable ones to a callback as ApkData. loadApkFiles does this on a pool of eight threads
 * launched in GlobalScope, so the callback runs on a pool thread. It takes three steps in order:
 * record installed package names, collect matching paths newest first, then parse each archive.
 * Files that cannot be parsed are left out.
 */
package com.talvotro.hercules.filemanager.core.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import app.model.ApkData
import com.talvotro.hercules.MApp
import logging.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executors

object Utils {

    /**
     * A fixed pool of eight threads that nothing here shuts down.
     */
    val threadPoolDispatcher = Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    /**
     * Gives null when the archive cannot be parsed; otherwise both source paths point at the file
     * so its resources can be loaded from it.
     */
    fun getApkApplicationInfo(sourceDir: String): ApplicationInfo? {
        val packageManager = MApp.instance.packageManager
        val info = packageManager.getPackageArchiveInfo(sourceDir, PackageManager.GET_ACTIVITIES)
        if (info != null) {
            info.applicationInfo!!.run {
                this.sourceDir = sourceDir
                publicSourceDir = sourceDir
                return this
            }
        }
        return null
    }


    fun loadApkFiles(callback: ResultCallback<List<ApkData>>?) {
        val packageManager = MApp.instance.packageManager
        GlobalScope.launch(threadPoolDispatcher) {
            val apkFiles = ArrayList<ApkData>()
            // Package names recorded before the scan; isInstalled is later checked against this
            // list.
            val packages = packageManager.getInstalledPackages(0);
            val installedPackages = mutableListOf<String>()
            packages.forEach {
                installedPackages.add(it.packageName)
            }

            val collection = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.MIME_TYPE)
            // The match is on the path suffix, and SQLite LIKE ignores ASCII case, so ".APK"
            // matches too.
            val selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'"
            val selectionArgs = null
            // Rows come back oldest first, so walking the cursor backwards gives newest first.
            val sortOrder = MediaStore.Images.Media.DATE_MODIFIED

            val contentResolver = MApp.instance.contentResolver
            val query = contentResolver.query(collection, projection, selection, selectionArgs, sortOrder)
            val allApkFiles = mutableListOf<String>()

            // Walk from newest to oldest by modification date
            query?.let {
                // An empty cursor returns false here, so the callback gets an empty list.
                if (it.moveToLast()) {
                    do {
                        val path = it.getString(0)
                        it.getString(1)
                        it.getString(2)
                        allApkFiles.add(path)
                    } while (it.moveToPrevious())
                }
                it.close()
            }

            for (apkPath in allApkFiles) {
                val file = File(apkPath)
                var packageInfo: PackageInfo? = null
                try {
                    packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (packageInfo != null) {
                    val appInfo: ApplicationInfo = packageInfo.applicationInfo!!
                    appInfo.sourceDir = apkPath
                    appInfo.publicSourceDir = apkPath
                    // A second parse of the same file; a null result leaves the file out.
                    val apkData = getApkApplicationInfo(apkPath)

                    if (apkData != null) {
                        val icon = appInfo.loadIcon(packageManager) // load app icon
                        val label = appInfo.loadLabel(packageManager).toString() // load app name/label
                        val apkParentPath = apkPath
                        val versionCode = packageInfo.versionCode
                        val versionName = packageInfo.versionName
                        val size = file.length()
                        val lastModified = file.lastModified()

                        val packageName = packageInfo.packageName
                        // Matches on package name alone, so any installed version counts.
                        val isInstalled = installedPackages.contains(packageInfo.packageName)

                        val apkInformation: ApkData = ApkData(icon, apkParentPath, label, versionCode, versionName, size, lastModified, packageName, isInstalled)
                        apkFiles.add(apkInformation)
                    }
                }
            }
            Logger.log("loadApkFiles:" + apkFiles.size)
            // Runs on a pool thread; with a null callback the result is dropped.
            callback?.deliver(apkFiles)
        }
    }
}
