/*
 * Finds APK files indexed by the media store, parses each archive with the package manager and
 * builds a list of ApkFile entries for a caller. loadApkFiles runs on a shared pool: it collects
 * installed package names, queries external files whose path ends in .apk, then parses each path
 * and hands the list to the callback. parseApplicationInfo is used again as a second check that an
 * archive parses.
 */
package com.talvotro.hercules.files.core.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import com.talvotro.hercules.MApp
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import logging.Logger
import app.model.ApkData as ApkFile

object Utils {
    /**
     * A fixed pool of eight threads that runs every loadApkFiles coroutine.
     */
    val dispatcher = Executors.newFixedThreadPool(8)
        .asCoroutineDispatcher()

    /**
     * 读取 APK 文件的 ApplicationInfo，并把其源路径设为该文件
     */
    fun parseApplicationInfo(packagePath: String): ApplicationInfo? {
        val pm = MApp.instance.packageManager
        pm.getPackageArchiveInfo(packagePath, PackageManager.GET_ACTIVITIES)?.also {
            // Pointing both source paths at the archive lets later resource calls, such as icon
            // and label loading, read from that file.
            it.applicationInfo!!.sourceDir = packagePath
            it.applicationInfo!!.publicSourceDir = packagePath
            return it.applicationInfo
        }
        // Null when the package manager cannot parse the archive.
        return null
    }

    fun loadApkFiles(callback: ValueCallback<List<ApkFile>>?) {
        val pm = MApp.instance.packageManager
        GlobalScope.launch(dispatcher) {
            val allApkFiles = mutableListOf<ApkFile>()

            // Flags 0 asks for basic info only; the names are used below to mark which APKs are
            // already installed.
            val installedPackageList = pm.getInstalledPackages(0)
            val packageList = mutableListOf<String>()
            installedPackageList.forEach { packageInfo ->
                packageList.add(packageInfo.packageName)
            }

            val apkList = mutableListOf<String>()
            val uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.MIME_TYPE
            )
            val resolver = MApp.instance.contentResolver
            // Rows are sorted by modification date ascending and read from last to first, so
            // apkList runs newest first.
            val cursor = resolver.query(
                uri, projection,
                MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'", null,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            if (cursor != null) {
                if (cursor.moveToLast()) {
                    do {
                        // Column indexes follow the projection order: 0 is DATA, 1 TITLE, 2
                        // MIME_TYPE.
                        val path = cursor.getString(0)
                        val name = cursor.getString(1)
                        val type = cursor.getString(2)
                        apkList.add(path)
                    } while (cursor.moveToPrevious())
                }
                cursor.close()
            }

            for (path in apkList) {
                val packageFile = File(path)
                var packageInfo: PackageInfo? = null
                try {
                    // A parse failure is printed and that path is skipped.
                    packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (packageInfo != null) {
                    val applicationInfo = packageInfo.applicationInfo!!
                    applicationInfo.sourceDir = path
                    applicationInfo.publicSourceDir = path
                    // The archive is parsed a second time; a null result drops the entry.
                    if (parseApplicationInfo(path) != null) {
                        val icon = applicationInfo.loadIcon(pm)
                        val title = applicationInfo.loadLabel(pm).toString()
                        val versionCode = packageInfo.versionCode
                        val versionName = packageInfo.versionName
                        val fileSize = packageFile.length()
                        val lastModified = packageFile.lastModified()
                        val packageName = packageInfo.packageName
                        // True when an installed package has the same package name, whatever its
                        // version.
                        val status = packageList.contains(packageInfo.packageName)
                        val apkFile = ApkFile(
                            icon,
                            path,
                            title,
                            versionCode,
                            versionName,
                            fileSize,
                            lastModified,
                            packageName,
                            status
                        )
                        allApkFiles.add(apkFile)
                    }
                }
            }

            Logger.d("loadApkFiles:" + allApkFiles.size)

            // Called on a pool thread, not the main thread; a null callback discards the list.
            callback?.onResult(allApkFiles)
        }
    }
}
