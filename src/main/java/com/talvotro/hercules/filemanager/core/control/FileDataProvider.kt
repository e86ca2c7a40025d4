/*
 * Keeps a media index for the file manager: it scans the external storage's Android/data folder
 * into a database through mediaDao, then reads that database back into per-category LiveData lists
 * that observers watch. Construction starts a background scan when all-files access is granted and
 * the last recorded scan is over two hours old. The scan fans out over a five-thread dispatcher,
 * one coroutine per directory, and a shared counter tracks the scans still running. Once that
 * counter is back at zero, reloadAllData reposts every list. Duplicate detection hashes each
 * stored file's contents with md5 and publishes groups of two or more equal hashes.
 */
package com.talvotro.hercules.filemanager.core.control

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.model.ApkData
import app.pending.MultiProcessPreferences2
import com.talvotro.hercules.MApp
import com.talvotro.hercules.filemanager.core.extensions.mediaDao
import com.talvotro.hercules.filemanager.core.helpers.MediaFetcher
import com.talvotro.hercules.filemanager.core.models.DuplicateFile
import com.talvotro.hercules.filemanager.core.models.Medium
import com.talvotro.hercules.filemanager.core.models.SelectItem
import com.talvotro.hercules.utils.PrefsHolder
import com.talvotro.hercules.utils.StoragePermissionUtils
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import filetype.Bootstrap
import helpers.md5
import logging.Logger
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * A single shared instance. Construction needs MApp.instance to be set, because init dereferences app
 * with !!.
 */
class FileDataProvider {

    companion object {
        /**
         * Synchronized lazy creation builds one instance even under concurrent first access, so
         * the scan in init is started at most once per process.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDataProvider() }
    }

    var lastScanStart = 0L
    var lastLoadTime = 0L
    /**
     * Written only by setupLatestMediaId, on a background thread, so it can still read 0 just
     * after construction.
     */
    var lastUpdateTime = 0L

    /**
     * Every list below is filled with postValue from background threads, so observers receive
     * values asynchronously on the main thread.
     */
    @JvmField
    val videos = MutableLiveData<List<Medium>>()
    @JvmField
    val images = MutableLiveData<List<Medium>>()
    @JvmField
    val audios = MutableLiveData<List<Medium>>()
    @JvmField
    val documents = MutableLiveData<List<Medium>>()
    @JvmField
    val gifs = MutableLiveData<List<Medium>>()
    @JvmField
    val bigFiles = MutableLiveData<List<Medium>>()
    @JvmField
    val recentFiles = MutableLiveData<List<Medium>>()
    @JvmField
    val duplicates = MutableLiveData<List<DuplicateFile>>()
    @JvmField
    val folders = MutableLiveData<List<ApkData>>()

    /**
     * Each subdirectory scan is launched here as its own coroutine, so at most five directories
     * are listed at the same time.
     */
    var scope: ExecutorCoroutineDispatcher = Executors.newFixedThreadPool(5).asCoroutineDispatcher()

    /**
     * Read once at construction; init dereferences it with !!, so a null MApp.instance makes
     * construction throw.
     */
    @JvmField
    var app: MApp? = MApp.instance

    @JvmField
    val dirScanCount = AtomicInteger(0)
    /**
     * Counts directory scans still pending for the scan started by init; scanAndroidPath waits
     * until it returns to zero.
     */
    val pendingScanCount = AtomicInteger(0)

    var mediaFetcher: MediaFetcher

    init {
        Logger.log("init data")
        mediaFetcher = MediaFetcher(app!!.applicationContext)
        if (StoragePermissionUtils.hasAllFilesAccess(app)) {
            setupLatestMediaId()
            val prefs = PrefsHolder.libraryAppStore
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is stored before the scan runs, so another construction within two
            // hours skips scanning even if this scan is still running or fails.
            if (!isAndroidDirScannedRecently()) {
                val editor = (prefs as MultiProcessPreferences2).Editor()
                editor.putLong("last_scan_android_dir_organize", currentTimeMillis)
                editor.apply()
                ensureBackgroundThread {
                    try {
                        // scanAndroidPath sleeps in a loop until every directory is done, which is
                        // why it runs on a background thread here.
                        scanAndroidPath(pendingScanCount)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            } else {
                Logger.log("not scan android dir")
            }
        }
    }

    internal fun setupLatestMediaId() {
        ensureBackgroundThread {
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    /**
     * Any failure is swallowed, leaving bigFiles with its previous value.
     */
    fun loadBigDataFile() {
        Logger.log("loadBigDataFile")
        ensureBackgroundThread {
            try {
                val bigFileList = app!!.mediaDao().bigFiles()
                bigFiles.postValue(bigFileList)
            } catch (exception: Exception) {
            }
        }

    }


    /**
     * Example: media m1, m2, m3 hashing to A, A, B give {A:[m1,m2], B:[m3]}; only group A is
     * passed on to buildDuplicates.
     */
    fun loadDuplicateMd5Medias() {
        Logger.log("loadDuplicateMd5Medias")
        ensureBackgroundThread {

            try {
                val t = System.currentTimeMillis()
                val allMedia = app!!.mediaDao().allMedia()

                // Insertion order is kept, so the groups come out in the order the database
                // returned their first member.
                val md5Map = LinkedHashMap<String, ArrayList<Medium>>()
                allMedia.forEach continuing@{ medium ->
                    val md5 = md5(File(medium.path))
                    if (md5Map.containsKey(md5)) {
                        val md5List = md5Map[md5]
                        md5List!!.add(medium)
                        return@continuing
                    }
                    val md5List = ArrayList<Medium>()
                    md5List.add(medium)
                    md5Map.put(md5, md5List)
                }
                Logger.log(
                    "loadDuplicateMd5Medias category:${
                        System.currentTimeMillis() - t
                    }"
                )

                // Hashes seen only once are not duplicates and are left out.
                val tmpMd5Map = LinkedHashMap<String, ArrayList<Medium>>()
                md5Map.entries.forEach {
                    if (it.value.size > 1) {
                        tmpMd5Map.put(it.key, it.value)
                    }
                }
                duplicates.postValue(buildDuplicates(tmpMd5Map))
                Logger.log(
                    "loadDuplicateMd5Medias finish:${
                        System.currentTimeMillis() - t
                    }"
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun reloadAllData() {
        Logger.log("reloadAllData")
        // Lists are posted in this order. An exception ends the block and is logged, so later
        // lists keep their old values.
        ensureBackgroundThread {
            try {
                // The type codes match the ones scanDirectory assigns: 8 audio, 2 video, 1 image
                // and 16 gif; documents come from their own query.
                val storeAudioList = app!!.mediaDao().byType(8)
                audios.postValue(storeAudioList)

                val videoList = app!!.mediaDao().byType(2)
                videos.postValue(videoList)

                val imageList = app!!.mediaDao().byType(1)
                images.postValue(imageList)

                val docList = app!!.mediaDao().documents()
                documents.postValue(docList)

                val gifList = app!!.mediaDao().byType(16)
                gifs.postValue(gifList)

                val recentFileList = app!!.mediaDao().recentMedia()
                recentFiles.postValue(recentFileList)

                val bigFileList = app!!.mediaDao().bigFiles()
                bigFiles.postValue(bigFileList)
                // This repeats loadDuplicateMd5Medias, hashing every stored file, so it is the
                // slowest step and its result is posted last.
                val allMedia = app!!.mediaDao().allMedia()
                val md5Map = LinkedHashMap<String, ArrayList<Medium>>()
                allMedia.forEach continuing@{ medium ->
                    val md5 = md5(File(medium.path))
                    if (md5Map.containsKey(md5)) {
                        val md5List = md5Map[md5]
                        md5List!!.add(medium)
                        return@continuing
                    }
                    val md5List = ArrayList<Medium>()
                    md5List.add(medium)
                    md5Map.put(md5, md5List)
                }
                val tmpMd5Map = LinkedHashMap<String, ArrayList<Medium>>()
                md5Map.entries.forEach {
                    if (it.value.size > 1) {
                        tmpMd5Map.put(it.key, it.value)
                    }
                }
                duplicates.postValue(buildDuplicates(tmpMd5Map))

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Builds one DuplicateFile per hash group, using the group's first medium after sorting as the
     * representative and the summed size of all members as the total.
     */
    private fun buildDuplicates(md5Map: Map<String, ArrayList<Medium>>): ArrayList<DuplicateFile> {
        val duplicates = ArrayList<DuplicateFile>()

        md5Map.forEach { (md5, mediaList) ->
            // drop entries whose file no longer exists
            val handleMediaList = ArrayList<Medium>()
            for (medium in mediaList) {

                val exists = File(medium.path).exists()
                if (!exists) handleMediaList.add(medium)
            }
            // This mutates the lists inside the caller's map; a group reduced to one file or none
            // is skipped.
            mediaList.removeAll(handleMediaList)
            if (mediaList.size <= 1) return@forEach
            if (mediaList.size > 1) {
                // The sort decides which medium is first and therefore supplies the type, name and
                // path of the DuplicateFile.
                mediaList.sortWith(MediumModifiedComparator<Medium>())
            }

            // The size of the files in a same duplication
            var mTotalSizeOfFiles: Long = 0
            mediaList.forEach {
                // Example: three copies of 2,000 bytes give a total of 6,000.
                mTotalSizeOfFiles += it.size
            }
            val mediumFirst = mediaList[0]
            val itemList = ArrayList<SelectItem>()
            mediaList.forEach { medium ->
                val mImagePath = SelectItem(medium)
                // Each item is tagged with its group's hash so that it can be traced back to the
                // group.
                mImagePath.file_md5 = md5
                itemList.add(mImagePath)
            }

            try {
                val file = File(mediumFirst.path)
                // The representative's file is read and hashed again; if that throws, only this
                // group is dropped and the others are still returned.
                val md5 = md5(file)
                val duplicate = DuplicateFile(mediumFirst.type, mediumFirst.name, mTotalSizeOfFiles, false,
                    mediumFirst.path, itemList, md5)
                duplicates.add(duplicate)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return duplicates
    }

    /**
     * The record is this database's own: the file manager's provider (files.core) scans the same
     * folder into its own database under last_scan_android_dir.
     */
    fun isAndroidDirScannedRecently(): Boolean {
        // A missing key gives -1, so the difference is larger than the window and a scan runs.
        val lastScanAndroidDir = (PrefsHolder.libraryAppStore as MultiProcessPreferences2)
            .getLong("last_scan_android_dir_organize", -1L)
        val currentTime = System.currentTimeMillis() - lastScanAndroidDir
        // The window is 7,200,000 ms; a scan recorded 90 minutes (5,400,000 ms) ago counts as
        // recent.
        return (currentTime <= (2 * 60 * 60 * 1000))
    }

    /**
     * The lock serializes inserts coming from the parallel scan coroutines. A failed insert is
     * retried once after 100 ms; if that also fails, the list is not stored.
     */
    @Synchronized
    fun saveMedia(mediaList: List<Medium>) {
        try {
            app!!.mediaDao().insertMedia(mediaList)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            try {
                //sleep 100 than try save again
                Thread.sleep(100)
            } catch (exception: InterruptedException) {
                exception.printStackTrace()
            }
            try {
                app!!.mediaDao().insertMedia(mediaList)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /** Drops these media from the database (their files left the folder). */
    fun removeMedia(media: List<Medium>) {
        // Issues one delete per medium, keyed by its path, on the caller's thread.
        media.forEach { app!!.mediaDao().deleteByFullPath(it.path) }
    }

    /**
     * Lists one directory, stores its files and launches a coroutine for each subdirectory; the
     * counter, when given, is raised per subdirectory and lowered when that subdirectory's scan
     * returns.
     */
    internal fun scanDirectory(file: File, blockScanAtomicInteger: AtomicInteger?) {
        val files = file.listFiles()
        files?.forEach {
            // A new list is made per entry, so saveMedia runs once per entry: with one medium for
            // a file, and empty for a directory or .nomedia.
            val mediaList = mutableListOf<Medium>()
            if (it.isFile) {
                val title = it.name
                val parent = it.parent
                val path = it.absolutePath
                val modified = it.lastModified()
                val size = it.length()
                // Checks run in this order and the first match wins, so a path that passes isImage
                // is typed 1 even if a later check would also match; 32 covers everything else.
                val type = if (Bootstrap.isImage(path)) {
                    1
                } else if (Bootstrap.isVideo(path)) {
                    2
                } else if (Bootstrap.isAudio(path)) {
                    8
                } else if (Bootstrap.isGif(path)) {
                    16
                } else {
                    32
                }
                if (it.name != ".nomedia") {
                    mediaList.add(
                        Medium(
                            null, title, it.absolutePath,
                            parent, modified, modified, size, type, 0,
                            false, 0L, ""
                        )
                    )
                } else {
                    Logger.log("file name:${it.name}")
                }
            } else if (it.isDirectory) {
                // The increment happens before the child is launched, while the parent is still
                // counted, so the counter cannot reach zero until the whole tree is done.
                blockScanAtomicInteger?.let {
                    Logger.log(
                        "scanDirectory scanDirInteger Increment:%s",
                        it.incrementAndGet()
                    )
                }

                GlobalScope.launch(scope) {
                    scanDirectory(it, blockScanAtomicInteger)
                    blockScanAtomicInteger?.decrementAndGet()
                }
            }
            saveMedia(mediaList)
        }
    }

    internal fun scanAndroidPath(atomicInteger: AtomicInteger?) {
        val t = System.currentTimeMillis()
        atomicInteger?.let {
            Logger.log("scanAndroidPath atomicInteger Increment:%s", it.incrementAndGet())
        }
        // The root scan also runs on scope, after its increment above, so the wait loop below
        // cannot see zero before scanning starts.
        GlobalScope.launch(scope) {
            val file = File(Environment.getExternalStorageDirectory(), "Android/data")
            scanDirectory(file, atomicInteger)
            atomicInteger?.decrementAndGet()
        }

        //block thread until all scans are done
        atomicInteger?.let {
            // Polls once a second. With a null counter there is no wait, and reloadAllData is not
            // called.
            while (it.get() != 0) {
                Thread.sleep(1000)
            }
            Logger.log("finish scanAndroidPath:${(System.currentTimeMillis() - t) / 1000}s")
            reloadAllData()
        }
    }


    /**
     * Any failure is swallowed, leaving audios with its previous value.
     */
    fun loadAudioFile() {
        Logger.log("loadAudioFile")
        ensureBackgroundThread {
            try {
                val storeAudioList = app!!.mediaDao().byType(8)
                audios.postValue(storeAudioList)
            } catch (exception: Exception) {
            }
        }

    }

}
