/*
 * Measures device storage and RAM and packages each as used, total and free byte counts with
 * readable text. readStorageStats reads a StatFs for mounted external storage, else for the data
 * directory. readMemoryStats asks ActivityManager and falls back to parsing /proc/meminfo through
 * readMemInfo. Both pass their figures to createStorageStats, which runs formatSize on each and
 * computes a whole-number usage percentage. formatSize renders every size twice, once with decimal
 * steps of 1000 and once with binary steps of 1024.
 */
package com.talvotro.hercules.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.talvotro.hercules.MApp
import java.io.BufferedReader
import java.io.FileReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object StorageUtils2{
    /**
     * Snapshot returned by both readers; useProgressIn100 is used * 100 / total with integer
     * truncation, so 30 used of 120 total gives 25.
     */
    data class Storage(
        val use: StorageItem,
        val total: StorageItem,
        val free: StorageItem,
        val useProgressIn100: Int,
    )
    @Suppress("DEPRECATION")
    @JvmStatic
    fun readStorageStats(): Storage {
        var stat: StatFs? = null
        try {
            // If external storage is not mounted or StatFs throws, stat stays null and the data
            // directory below is measured instead.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                stat = StatFs(Environment.getExternalStorageDirectory().path)
            }
        } catch (ignore: Exception) {

        }
        if (stat == null) {
            stat = StatFs(Environment.getDataDirectory().path)
        }
        /**
         * Byte counts are block counts times block size, and used is derived as total minus
         * available rather than read directly.
         */
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val totalBlocks = stat.blockCountLong
        val total = blockSize * totalBlocks
        val free = blockSize * availableBlocks
        val used = total - free
        return createStorageStats(total, free, used)
    }
    data class StorageItemFormat(
        val value: String,
        val unit: String,
    )
    data class StorageItem(
        val size: Long,
        val format1000: StorageItemFormat,
        val format1024: StorageItemFormat,
    )
    /**
     * Each scale picks its unit by thresholds and prints one decimal with a US dot separator;
     * 1,000,000 bytes is not below 1000 * 1000, so format1000 gives "1.0" MB, but it is below 1024
     * * 1024, so format1024 gives "976.6" KB.
     */
    fun formatSize(size: Long): StorageItem {
        val format1000 =
            if (size < 0){
                // Negative sizes are shown as "0" B, while the returned size field keeps the raw
                // value.
                StorageItemFormat(value = "0", unit = "B")
            } else if (size.toFloat() < 1000){
                StorageItemFormat(value = size.toString(), unit = "B")
            } else if (size.toFloat() < 1000 * 1000){
                StorageItemFormat(value = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(size.toFloat() / 1000), unit = "KB")
            } else if (size.toFloat() < 1000 * 1000 * 1000){
                StorageItemFormat(value = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(size.toFloat() / (1000 * 1000)), unit = "MB")
            } else {
                StorageItemFormat(value = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(size.toFloat() / (1000 * 1000 * 1000)), unit = "GB")
            }
        val format1024 =
            if (size < 0){
                StorageItemFormat(value = "0", unit = "B")
            } else if (size.toFloat() < 1024){
                StorageItemFormat(value = size.toString(), unit = "B")
            } else if (size.toFloat() < 1024 * 1024){
                StorageItemFormat(value = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(size.toFloat() / 1024), unit = "KB")
            } else if (size.toFloat() < 1024 * 1024 * 1024){
                StorageItemFormat(value = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(size.toFloat() / (1024 * 1024)), unit = "MB")
            } else {
                StorageItemFormat(value = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(size.toFloat() / (1024 * 1024 * 1024)), unit = "GB")
            }
        return StorageItem(size, format1000, format1024)
    }
    @JvmStatic
    fun readMemoryStats(): Storage {
        val context = MApp.instance
        return try {
            // Try to use ActivityManager first
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            // getMemoryInfo fills memoryInfo in place; availMem is what this code counts as free.
            activityManager.getMemoryInfo(memoryInfo)
            val total = memoryInfo.totalMem
            val free = memoryInfo.availMem
            val used = total - free
            createStorageStats(total, free, used)
        } catch (e: Exception) {
            // Fall back to reading /proc/meminfo
            val total = readMemInfo("MemTotal")
            // Buffers and Cached are added to MemFree, so memory the kernel holds for caching
            // counts as free.
            val free = readMemInfo("MemFree") + readMemInfo("Buffers") + readMemInfo("Cached")
            val used = total - free
            // total - used equals free here, so this passes the same free value computed above.
            createStorageStats(total, total - used, used)
        }
    }
    /**
     * Scans /proc/meminfo for the first line containing fieldName, case-sensitively, splits it on
     * whitespace and reads the second token as kilobytes; "MemTotal:   2048 kB" yields 2048 * 1024
     * = 2097152. If no line matches, line is null at the split and the catch returns -1, as it
     * does for any read or parse error.
     */
    fun readMemInfo(fieldName: String): Long {
        return try {
            val memInfo = BufferedReader(FileReader("/proc/meminfo"))
            var line: String?
            while (memInfo.readLine().also { line = it } != null) {
                if (line!!.contains(fieldName, ignoreCase = false)) {
                    break
                }
            }
            memInfo.close()
            val parts = line!!.split("\\s+".toRegex())
            parts[1].toLong() * 1024  // value in KB
        } catch (ignore: Throwable) {
            -1
        }
    }
    /**
     * The percentage is computed in Long before toInt, so used * 100 cannot overflow Int for large
     * byte counts.
     */
    fun createStorageStats(total: Long, free: Long, used: Long) : Storage{
        return Storage(
            use = formatSize(used),
            total = formatSize(total),
            free = formatSize(free),
            useProgressIn100 = (used * 100 / total).toInt()
        )
    }
}
