/*
 * Singleton of stateless helpers for a file scanner: summing item sizes, de-duplicating paths,
 * spotting camera folders, copying a stream to a file, reading an APK's icon, checking whether a
 * package is installed and splitting a list into near-equal parts. The only shared state is a
 * coroutine dispatcher over a fixed thread pool, built on the first call to getScannerExecutor and
 * reused by every later caller.
 */
package com.ralrobex.garbagescanner.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import app.scan2.ScanItem
import app.scanner.model.ScannedFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object CommonUtil {

        @JvmStatic
        fun totalSize(list: List<ScanItem>): Long {
            var total = 0L
            for (item in list) {
                total += item.size
            }
            return total
        }

        @JvmStatic
        fun distinctPaths(items: List<ScannedFile>): Array<String> {
            // Keeps the first occurrence of each path in input order; contains on an ArrayList is
            // a linear scan, so cost grows quadratically with the item count.
            val paths     = ArrayList<String>()
            for (item in items) {
                if (paths.contains(item.path)) {
                    continue
                }
                paths.add(item.path)
            }
            return paths.toTypedArray()
        }


        @JvmStatic
        fun isCameraPath(filePath: String): Boolean {
            // Upper-casing with Locale.ROOT makes the match case-insensitive whatever the device
            // locale, so "/sdcard/dcim/Camera/a.jpg" matches; only forward slashes are recognised.
            val path = filePath.uppercase(Locale.ROOT)
            return path.contains("DCIM/CAMERA")
        }

        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, outputFile: File): Boolean {
            return try {
                // Any exception from here on returns false, and a file that was already partly
                // written is left in place.
                if (outputFile.exists()) outputFile.delete()
                val outputStream = FileOutputStream(outputFile)
                try {
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop; inputStream stays
                    // open, so closing it is up to the caller.
                    while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                } finally {
                    outputStream.flush()
                    // A failed sync is ignored, so the copy still counts as successful once flush
                    // and close complete.
                    try {
                        outputStream.fd.sync()
                    } catch (e: Exception) {
                    }
                    outputStream.close()
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        @JvmStatic
        fun loadApkIcon(context: Context, apkPath: String): Drawable? {
            val pm = context.packageManager
            val packageInfo: PackageInfo? = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
            if (packageInfo != null) {
                val applicationInfo: ApplicationInfo = packageInfo.applicationInfo ?: return null
                // Pointing both source paths at the archive lets loadIcon read resources from the
                // uninstalled APK file.
                applicationInfo.sourceDir = apkPath
                applicationInfo.publicSourceDir = apkPath

                try {
                    return applicationInfo.loadIcon(pm)
                } catch (e: OutOfMemoryError) {
                    return null
                }
            }

            return null
        }

        @JvmStatic
        fun isPackageInstalled(context: Context,packageName: String?): Boolean {
            val pm = context.packageManager
            return if (pm != null) {
                try {
                    // packageName must be non-null, because the !! throws NullPointerException,
                    // which only NameNotFoundException handling does not catch.
                    pm.getPackageInfo(packageName!!, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            } else {
                false
            }
        }

        // Splits the list into splitNum parts; the first (size % splitNum) parts get one extra element.
        @JvmStatic
        fun <T> splitList(source: List<T>, splitNum: Int): List<List<T>> {
            val listArray    = ArrayList<List<T>>()
            var subList: List<T>
            // When there are fewer elements than parts, the whole source comes back as a single
            // part.
            if (splitNum > source.size) {
                listArray.add(source);
                return listArray
            }
            // Example: size 10, splitNum 3 gives per 3 and count 1, so the ranges are 0..4, 4..7
            // and 7..10; the parts are views backed by source.
            var count = source.size % splitNum
            val per = source.size / splitNum
            var pos = 0
            for (i in 0 until splitNum) {
                subList = if (count > 0) {
                    source.subList(i * per + pos, (i + 1) * per + pos + 1)
                } else {
                    source.subList(i * per + pos, (i + 1) * per + pos )
                }

                listArray.add(subList)
                if (count > 0) {
                    count--
                    pos++
                }
            }

            return listArray
        }

        @JvmStatic
        fun getScannerExecutor(): ExecutorCoroutineDispatcher = scannerExecutorLazy.value

        @JvmStatic
        private val scannerExecutorLazy = lazy {
            // Five threads above Android M (API 23), otherwise one; the pool is never shut down
            // here.
            val threadCount = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) 5 else 1
            Executors.newFixedThreadPool(threadCount).asCoroutineDispatcher()
        }

}
