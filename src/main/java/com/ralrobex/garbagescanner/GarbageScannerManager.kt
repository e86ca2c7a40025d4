/*
 * Coordinates five garbage scanners behind one shared callback and relays their events to a
 * ScanListener on the main thread. startScan resets the shared counters, total and list, then
 * starts each scanner with that callback. Each scanner's onCountdownDone and onCategory calls
 * decrement a counter of five, so the start and finish messages go out only on the fifth call.
 * Found items add to totalSize and post throttled find messages, which ScanMessageHandler turns
 * into listener calls. The listener must be set before startScan.
 */
package com.ralrobex.garbagescanner

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.scan2.ScanItem
import app.scanner.model.CategoryResult
import app.scanner.model.PathScanInfo
import com.ralrobex.garbagescanner.scanner.AdGarbageScanner
import com.ralrobex.garbagescanner.scanner.ApkFileScanner
import com.ralrobex.garbagescanner.scanner.AppCacheScanner
import com.ralrobex.garbagescanner.scanner.NormalGarbageScanner
import com.ralrobex.garbagescanner.scanner.UnloadResidueScanner
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import scancallback.ScanCallback
import scancallback.ScanListener

/**
 * These codes only select a branch in ScanMessageHandler through msg.what.
 */
internal const val MSG_NOTIFY_FIND = 1068
internal const val MSG_SCAN_START = 1086
internal const val MSG_NOTIFY_FINISH = 1088

class GarbageScannerManager {

    private val adScanner = lazy { AdGarbageScanner() }
    private val apkScanner = lazy { ApkFileScanner() }
    private val appCacheScanner = lazy { AppCacheScanner() }
    private val normalScanner = lazy { NormalGarbageScanner() }
    private val unloadResidueScanner = lazy { UnloadResidueScanner() }

    /**
     * Both counters hold one slot per scanner and are reset to five in startScan, so the fifth
     * decrement brings each to zero.
     */
    private val pendingFinishCount = AtomicInteger(5)
    private val startCountdown = AtomicInteger(5)
    private val scanning = AtomicBoolean(false)
    private val totalSize = AtomicLong()
    // Synchronized because scanners can add categories concurrently; replaced at each scan start.
    @Volatile
    private var sortList: MutableList<CategoryResult> = Collections.synchronizedList(mutableListOf())

    var listener: ScanListener? = null

    /**
     * The callback runs on the main looper, so listener methods run on the main thread whichever
     * thread the scanners report from.
     */
    private val handler = Handler(Looper.getMainLooper(), ScanMessageHandler(this))

    private val scanListener = object : ScanCallback() {
        private var lastNotifyTime = 0L
        override fun onFind(info: ScanItem) {
            totalSize.addAndGet(info.size)
            // Throttle progress notifications to one per 10 ms
            if (System.currentTimeMillis() - lastNotifyTime > 10) {
                lastNotifyTime = System.currentTimeMillis()
                // Dropping a still-queued find message means only the newest item reaches the
                // listener when the main thread lags. For example, items at 0 ms and 15 ms both
                // pass the throttle, but the first is removed if it has not been handled yet.
                handler.removeMessages(MSG_NOTIFY_FIND)
                handler.sendMessage(handler.obtainMessage(MSG_NOTIFY_FIND, info))
            }
        }

        override fun onCategory(result: CategoryResult) {
            sortList.add(result)
            // Finish only after every scanner has reported its category
            if (pendingFinishCount.decrementAndGet() <= 0) {
                // The final total is recomputed from the category sizes and replaces the running
                // sum built in onFind.
                totalSize.set(sortList.sumOf {
                    it.size
                })
                handler.removeMessages(MSG_NOTIFY_FINISH)
                handler.sendMessage(handler.obtainMessage(MSG_NOTIFY_FINISH, sortList))
                scanning.set(false)
            }
        }

        override fun onCountdownDone() {
            if(startCountdown.decrementAndGet()<=0){
                lastNotifyTime = 0L
                handler.removeMessages(MSG_SCAN_START)
                handler.sendEmptyMessage(MSG_SCAN_START)
                // After the last countdown, the listener gets onStart followed by a find message
                // that carries the external storage root path.
                val rootPath = Environment.getExternalStorageDirectory().absolutePath
                val pathInfo = PathScanInfo(rootPath)
                handler.sendMessage(handler.obtainMessage(MSG_NOTIFY_FIND, pathInfo))
            }
        }
    }

    /**
     * Starts the five scanners unless a scan is already running; the listener must be set first.
     */
    fun startScan(context: Context) {
        requireNotNull(listener) { "IGarbageScannerCallback is null" }
        // getAndSet makes a call during a running scan return without resetting any state.
        if (scanning.getAndSet(true)) return
        totalSize.set(0L)
        sortList = Collections.synchronizedList(mutableListOf())
        startCountdown.set(5)
        pendingFinishCount.set(5)
        adScanner.value.startScan(context, scanListener)
        apkScanner.value.startScan(context, scanListener)
        appCacheScanner.value.startScan(context, scanListener)
        normalScanner.value.startScan(context, scanListener)
        unloadResidueScanner.value.startScan(context, scanListener)
    }

    fun stop() {
        scanning.set(false)
        val ad = adScanner.value
        ad.isStopped = true
        ad.scanTask?.stopScan()
        val apk = apkScanner.value
        apk.isStopped = true
        apk.scanTask?.stopScan()
        // Only the flag is set for the app cache scanner, since no scanTask is used for it here.
        appCacheScanner.value.isStopped = true
        val normal = normalScanner.value
        normal.isStopped = true
        normal.scanTask?.stopScan()
        val unloadResidue = unloadResidueScanner.value
        unloadResidue.isStopped = true
        unloadResidue.scanTask?.stopScan()
    }

    fun getTotalSize(): Long = totalSize.get()

    fun setTotalSize(size: Long) = totalSize.set(size)

}
