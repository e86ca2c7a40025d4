/*
 * Keeps the app's cached folder list in step with the media on the device and notifies registered
 * listeners when a pass ends. A scan starts on a background thread from checkLastMediaChanged or
 * reloadData. It runs scanAndroidPath twice to raise the stored latest media ids, then passes the
 * cached directories to gotDirectories. That method re-reads each folder, updates or drops
 * entries, adds stored folders the cache lacks, waits for counted refresh tasks, saves the ids and
 * calls finish. The single shared instance holds this state across all these threads.
 */
package com.talvotro.hercules.files.core.control

import com.talvotro.hercules.MApp
import com.talvotro.hercules.files.core.extensions.appSettings
import com.talvotro.hercules.files.core.extensions.buildSortValue
import com.talvotro.hercules.files.core.extensions.createViewModel
import com.talvotro.hercules.files.core.extensions.directoryStore
import com.talvotro.hercules.files.core.extensions.getCachedDirectories
import com.talvotro.hercules.files.core.extensions.pathSize
import com.talvotro.hercules.files.core.extensions.tryLoad
import com.talvotro.hercules.files.core.extensions.updateDirectory
import com.talvotro.hercules.files.core.helpers.MediaFetcher
import com.talvotro.hercules.files.core.utils.AppExecutors
import com.talvotro.hercules.utils.PrefsHolder
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import model.ViewModel
import paths.ArrayHelper
import app.prefs.PreferencesStore

/**
 * The constructor is private, so the lazily created companion instance is the only one and all
 * callers share its ids, flags and listeners.
 */
class FileDataProvider private constructor() {
    /**
     * Set true only while scanAndroidPath reads the latest ids, and cleared before the directory
     * pass begins; callers can read it but not set it.
     */
    var isScanning: Boolean = false
        private set
    private val app: MApp? = MApp.app()
    private val mediaFetcher: MediaFetcher?
    private var isLoaded = false
    private var scanStartTime: Long = 0

    /**
     * These are the highest ids seen so far. They only grow inside scanAndroidPath and are saved
     * under last_media_date_id and last_media_id at the end of gotDirectories.
     */
    private var lastMediaDateId = 0L
    private var lastMediaId = 0L
    // Number of background media refresh tasks still running
    private val pendingTasks = AtomicInteger(0)
    /**
     * Pass number for scanAndroidPath: 1 before a scan, 2 during the recursive second pass, then
     * back to 1 before directories are fetched.
     */
    private var pendingDirectories = 1

    private val listeners = ArrayList<Function0<Unit>>()

    init {
        mediaFetcher = MediaFetcher.getInstance()
        isScanning = false
    }

    fun tempFolder(): String = app!!.filesDir.absolutePath + "/"

    /**
     * Restores the ids from preferences only when both saved values are above zero, so the scan
     * continues from the last saved point. Otherwise it scans from zero. With restored ids the
     * scan runs on a second thread whose exceptions are printed.
     */
    fun checkLastMediaChanged() {
        thread {
            lastMediaDateId = 0
            lastMediaId = 0
            val store = PrefsHolder.libraryAppStore as PreferencesStore
            val savedMediaId = store.getLong("last_media_id", 0L)
            if (savedMediaId > 0) {
                val savedDateId = store.getLong("last_media_date_id", 0L)
                if (savedDateId > 0) {
                    this.lastMediaDateId = savedDateId
                    this.lastMediaId = savedMediaId
                    thread {
                        try {
                            this.scanAndroidPath(pendingDirectories)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return@thread
                }
            }
            this.scanAndroidPath(pendingDirectories)
        }
    }

    /**
     * Rescans from zero ids, so the stored values become whatever the fetcher reports as latest.
     */
    fun reloadData() {
        Thread(Runnable {
            lastMediaDateId = 0
            lastMediaId = 0
            this.scanAndroidPath(pendingDirectories)
        }).start()
    }

    fun addListener(function0: Function0<Unit>) {
        Logger.debug("add")
        synchronized(listeners) { listeners.add(function0) }
    }

    fun removeListener(function0: Function0<Unit>) {
        Logger.debug("remove")
        synchronized(listeners) { listeners.remove(function0) }
    }

    /**
     * Blocks the scanning thread until the counted refreshes end. When a sort key path is set, it
     * is placed first as a placeholder entry with zero counts and its path size.
     */
    private fun gotDirectories(list: ArrayList<ViewModel>) {
        var directories = list
        val sortKeys = app!!.appSettings().sortKey()
        if (sortKeys.isNotEmpty()) {
            val sortedList = ArrayList<ViewModel>()
            sortedList.add(
                ViewModel(
                    sortKeys, "",
                    ArrayHelper.nameFromPath(sortKeys), 0, 0, 0,
                    0, app.pathSize(sortKeys), 0, ""
                )
            )
            sortedList.addAll(list)
            directories = sortedList
        }
        // A working copy allows entries to be removed and appended without touching the list
        // passed in.
        val copy = ArrayList<ViewModel>()
        copy.addAll(directories)
        val pathLists = HashMap<String, MutableList<String>>()
        val excludedPaths = app!!.appSettings().excludedPaths()
        val extraPaths = ArrayList<String>()
        val pathCounts = HashMap<String, Int>()

        val currentSortKey = app!!.appSettings().sortKey()
        val pendingPaths = ArrayList<String>()
        val no_watch_hack = ArrayList<String>()
        val rules = app!!.appSettings().rules()
        try {
            for (viewModel in copy) {
                val flags = app!!.appSettings().getFolderFlags(viewModel.path)
                val realFlags = app!!.appSettings().getRealFolderFlags(viewModel.path)
                // Images are on if bit 8 is set in the global or folder flags, or bit 4 or 0x80 is
                // set in the real flags. For example, global 0, folder 8 and real 0x40 give both
                // image and video true.
                val image = app!!.appSettings().flags() and 8 != 0 || flags and 8 != 0 || realFlags and 4 != 0 || realFlags and 0x80 != 0
                val video = app!!.appSettings().flags() and 2 != 0 || flags and 2 != 0 || realFlags and 2 != 0 || realFlags and 0x40 != 0
                val newMedia =
                    mediaFetcher!!.getMediaFromFolder(viewModel.path, image, video, true, no_watch_hack, pathCounts, pathLists)
                // An empty folder keeps its old entry but is queued for removal, except the sort
                // key folder.
                val nvm = if (newMedia.isEmpty()) {
                    if (viewModel.path != currentSortKey) {
                        pendingPaths.add(viewModel.path)
                    }
                    viewModel
                } else {
                    app!!.createViewModel(viewModel.path, newMedia, rules, "", excludedPaths, true, extraPaths)
                }
                // Fields are copied over only when the rebuilt model differs, so unchanged folders
                // cause no store write or refresh.
                if (viewModel.copy() != nvm) {
                    viewModel.name = nvm.name
                    viewModel.count = nvm.count
                    viewModel.lastModified = nvm.lastModified
                    viewModel.dateTaken = nvm.dateTaken
                    viewModel.totalSize = nvm.totalSize
                    viewModel.location = nvm.location
                    viewModel.mediaTypes = nvm.mediaTypes
                    viewModel.sortValue = app!!.buildSortValue(newMedia, viewModel.path, viewModel.count, viewModel.location)
                    app!!.updateDirectory(viewModel)
                    // For unflagged folders, one refresh counted in pendingTasks runs on the io
                    // executor and a second one runs through tryLoad without being counted.
                    if (!viewModel.isFlagged) {
                        Logger.debug("atomicInteger Increment:%s", this.pendingTasks.incrementAndGet())
                        AppExecutors.instance?.ioExecutor?.execute(Runnable {
                            mediaFetcher.refresh(newMedia)
                            pendingTasks.decrementAndGet()
                        })
                    }
                    if (!viewModel.isFlagged) {
                        app!!.tryLoad(viewModel.path) {
                            mediaFetcher.refresh(newMedia)
                        }
                    }
                }
            }
            // Empty folders are deleted from the directory store and the working list. If an
            // exception occurs in this block, it is printed and the pass continues with whatever
            // is in the list.
            if (!pendingPaths.isEmpty()) {
                val newList = copy.filter {
                    pendingPaths.contains(it.path)
                }
                newList.forEach { listItem -> app!!.directoryStore().deleteByPath(listItem.path) }
                copy.removeAll(newList)
            }
        } catch (listModifyException: Exception) {
            listModifyException.printStackTrace()
        }
        // Stored folders missing from the list are read with both media types off. Each one that
        // has media is added and refreshed under the same counter.
        val olds = mediaFetcher!!.getStoredFolders()
        copy.forEach {
            olds.remove(it.path)
        }
        olds.forEach { folder ->
            val newMedia = mediaFetcher!!.getMediaFromFolder(folder, false, false, true, no_watch_hack, pathCounts, pathLists)
            Logger.debug("newMedia:$newMedia")
            if (newMedia.isNotEmpty()) {
                val viewModel = app!!.createViewModel(folder, newMedia, ArrayList(), "", excludedPaths, true, extraPaths)
                copy.add(viewModel)
                Logger.debug("atomicInteger Increment:%s", this.pendingTasks.incrementAndGet())
                AppExecutors.instance?.ioExecutor!!.execute(Runnable {
                    mediaFetcher.refresh(viewModel, folder, newMedia)
                    pendingTasks.decrementAndGet()
                })
            }
        }
        // Wait until all background refresh tasks are done
        while (this.pendingTasks.get() != 0) {
            Thread.sleep(100)
        }
        // Integer division turns milliseconds into whole seconds, so 4500 ms is logged as 4s.
        Logger.debug("finish gotDirectories:" + (System.currentTimeMillis() - this.scanStartTime) / 1000 + 's')
        val libraryAppStore = PrefsHolder.libraryAppStore as PreferencesStore
        val editor = libraryAppStore.edit()
        // The ids are saved only after every counted refresh has ended.
        editor.putLongEntry("last_media_id", this.lastMediaId)
        editor.putLongEntry("last_media_date_id", this.lastMediaDateId)
        editor.commitChanges()
        // isLoaded is cleared here and set again by finish in the same call. The video and audio
        // loads launched in between are not awaited.
        this.reloadAllData()
        scanVideoFiles()
        scanAudioFiles()
        scanImageFiles2()
    }

    private fun scanVideoFiles() {
        Logger.debug("scanVideoFiles()")
        GlobalScope.launch(Dispatchers.IO) {
            loadVideoFile()
        }
    }

    private fun scanAudioFiles() {
        Logger.debug("scanAudioFiles()")
        GlobalScope.launch(Dispatchers.IO) {
            loadAudioFile()
        }
    }

    /**
     * Returns at once if the flag is already set. Each pass reads the latest ids and only raises
     * stored values: a stored 700 with a latest of 500 stays 700, while a stored 0 becomes 500.
     * Pass 1 recurses as pass 2, which logs the ids and fetches directories.
     */
    private fun scanAndroidPath(i: Int) {
        if (isScanning) {
            return
        }
        this.isScanning = true
        if (i >= 1) {
            val latestIds = mediaFetcher!!.getLatestMediaIds()
            val dateId = latestIds.first
            val mediaId = latestIds.second
            if (dateId > 0 && (this.lastMediaDateId == 0L || this.lastMediaDateId < dateId)) {
                this.lastMediaDateId = dateId
            }
            if (mediaId > 0 && (this.lastMediaId == 0L || this.lastMediaId < mediaId)) {
                this.lastMediaId = mediaId
            }
            if (i > 1) {
                Logger.debug("last media id:${this.lastMediaId}")
                Logger.debug("last media date id:${this.lastMediaDateId}")
            }
        }
        this.scanStartTime = System.currentTimeMillis()
        isScanning = false
        when (i) {
            1 -> {
                pendingDirectories = 2
                scanAndroidPath(pendingDirectories)
            }
            else -> {
                pendingDirectories = 1
                getDirectories()
            }
        }
    }

    private fun getDirectories() {
        Logger.debug("start getDirectories")
        app!!.getCachedDirectories { gotDirectories(it) }
    }

    private fun reloadAllData() {
        this.isLoaded = false
    }

    /**
     * Listeners run on a snapshot taken under the lock, so they run outside it and may add or
     * remove listeners.
     */
    private fun finish() {
        this.isLoaded = true
        synchronized(listeners) { ArrayList(listeners) }.forEach {
            it()
        }
    }

    private fun scanImageFiles2() {
        finish()
    }

    companion object {
        /**
         * Created on first access with lazy's synchronized default, so all threads get one
         * instance.
         */
        val instance by lazy { FileDataProvider() }
    }
}
