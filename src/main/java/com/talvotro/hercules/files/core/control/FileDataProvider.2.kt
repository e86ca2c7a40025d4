/*
 * Keeps a catalog of the device's files in a database and hands it to the UI as LiveData lists.
 * Load methods post the stored rows of one type code, then, given all-files access, refresh that
 * type from the MediaStore and post again. A walk of the Android folder fans out as coroutines on
 * a five-thread pool, counted in pendingDirectories; scanAndroidPath waits for that counter to
 * reach zero, then reloadAllData re-reads every list, groups files by MD5 into duplicates and runs
 * the registered listeners. Database writes go through synchronized save methods that retry once.
 */
package com.talvotro.hercules.files.core.control

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.model.ApkData
import com.talvotro.hercules.MApp
import com.talvotro.hercules.files.core.extensions.mediaDao
import com.talvotro.hercules.files.core.helpers.MediaFetcher
import com.talvotro.hercules.files.core.models.DuplicateFile
import com.talvotro.hercules.files.core.models.Medium
import com.talvotro.hercules.files.core.models.SelectItem
import com.talvotro.hercules.utils.PrefsHolder
import com.talvotro.hercules.utils.StoragePermissionUtils
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import helpers.formatSize
import helpers.isAudioFile
import helpers.isDocumentFile
import helpers.isImageFile
import helpers.isVideoFile
import helpers.md5
import logging.Logger
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class FileDataProvider {

    private var mediaFetcher: MediaFetcher

    /**
     * These lists are only filled with postValue from background threads, so observers receive
     * values on the main thread, and a post not yet delivered can be replaced by a newer one.
     */
    val videos: MutableLiveData<List<Medium>> = MutableLiveData()
    val photos: MutableLiveData<List<Medium>> = MutableLiveData()
    val audios: MutableLiveData<List<Medium>> = MutableLiveData()
    val allMedia: MutableLiveData<List<Medium>> = MutableLiveData()
    val documents: MutableLiveData<List<Medium>> = MutableLiveData()
    val bigFiles: MutableLiveData<List<Medium>> = MutableLiveData()
    val fileList: MutableLiveData<List<Medium>> = MutableLiveData()
    /**
     * Groups of two or more stored files whose contents share an MD5 hash and still exist on disk.
     */
    val duplicateFiles: MutableLiveData<List<DuplicateFile>> = MutableLiveData()

    /**
     * APK entries handed in through saveApkFiles.
     */
    val groups: MutableLiveData<List<ApkData>> = MutableLiveData()


    // Define a dispatcher for your coroutines with a thread pool size of 5
    private val dispatcher: CoroutineDispatcher = Executors.newFixedThreadPool(5).asCoroutineDispatcher()
    /**
     * Read on every DAO call and content query, so each later call uses whatever this holds at
     * that moment.
     */
    @JvmField
    var app: MApp = MApp.instance

    @JvmField
    val pendingScans = AtomicInteger(0)
    /**
     * Number of directory scans in flight: scanAndroidPath adds one for the root and scanDirectory
     * adds one per subdirectory before launching it. Each increment must be matched by a decrement
     * when that scan ends, or the wait in scanAndroidPath never ends.
     */
    private val pendingDirectories = AtomicInteger(0)

    /** The same counter of running directory scans, under the name the scan tasks use. */
    @JvmField
    val atomicInteger: AtomicInteger = pendingDirectories

    /**
     * Runs once, on the first read of instance.
     */
    init {
        Logger.log("init data")

        val context: Context? = app
        mediaFetcher = MediaFetcher(context!!.applicationContext)

        // Without all-files access nothing is scanned here, and the lists stay empty until a load
        // method runs.
        if (StoragePermissionUtils.hasAllFilesAccess(app)) {
            setupLatestMediaId()

            // The default of -1 makes the first run always scan. Example: a scan stored at 10:00
            // and a check at 11:30 gives 5,400,000 ms, not more than 7,200,000, so it is skipped.
            val lastScanTime = PrefsHolder.libraryAppStore.getLong("last_scan_android_dir", -1)
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastScanTime > 1000 * 60 * 60 * 2) {
                // The time is stored before the scan starts, so a scan that throws still blocks
                // another for two hours.
                PrefsHolder.libraryAppStore.edit().putLong("last_scan_android_dir", currentTime).apply()
                ensureBackgroundThread {
                    try {
                        // scanAndroidPath blocks its thread while polling the counter, so it must
                        // not run on the main thread.
                        scanAndroidPath(pendingDirectories)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.log("not scan android dir")
            }
        }
    }

    /**
     * Set to the current time by setupLatestMediaId.
     */
    var lastPhotoScanTime = 0L
    var lastAudioScanTime = 0L
    var lastVideoScanTime = 0L

    /** True while the Android folder is being scanned. */
    var isScanning: Boolean = false
        private set

    /** False from the start of a reload until every list has been posted. */
    private var isLoaded = false

    /**
     * Copy-on-write lets add and remove run on any thread while finish iterates on a background
     * thread.
     */
    private val listeners = CopyOnWriteArrayList<Function0<Unit>>()

    /**
     * Internal files directory of the app, with a trailing slash ready for appending a file name.
     */
    fun tempFolder(): String = app.filesDir.absolutePath + "/"

    /**
     * Callbacks run on the background thread that calls finish, not on the main thread. Adding the
     * same function twice makes it run twice.
     */
    fun addListener(function0: Function0<Unit>) {
        Logger.debug("add")
        listeners.add(function0)
    }

    /**
     * Removes by equality, so a lambda is removed only when the same instance that was added is
     * passed.
     */
    fun removeListener(function0: Function0<Unit>) {
        Logger.debug("remove")
        listeners.remove(function0)
    }

    /**
     * Called at the end of reloadAllData, after every list has been posted.
     */
    private fun finish() {
        this.isLoaded = true
        listeners.forEach {
            it()
        }
    }


    /**
     * Posts the stored images (type 1) first so the screen fills at once; the MediaStore refresh
     * then posts photos a second time.
     */
    fun loadPhotoFile() {
        Logger.log("loadPhotoFile")
        ensureBackgroundThread {
            val photoItems = app!!.mediaDao().getMediaByType(1)
            photos.postValue(photoItems)
            formatMediaSize(photoItems)
            if (StoragePermissionUtils.hasAllFilesAccess(MApp.instance)) {
                scanImageFiles()
            }
        }
    }



    /**
     * Updates the scan times, queues a full MediaStore pass when allowed, and under the same
     * two-hour gate as init runs a new Android-folder scan.
     */
    @Suppress("unused")
    fun checkLastMediaChanged() {
        Logger.log("checkLastMediaChanged")
        ensureBackgroundThread {
            // check media changed
            setupLatestMediaId()
            if (StoragePermissionUtils.hasAllFilesAccess(app)) {
                // Every image, video, audio, document and text file the MediaStore knows; ends
                // with reloadAllData.
                GlobalScope.launch(dispatcher) {
                    ScanMediaAllFilesAction(this@FileDataProvider).invokeSuspend()
                }
            }

            // Shares its preferences key with init, so a scan started by either resets the
            // two-hour wait for both.
            val lastScanTime = PrefsHolder.libraryAppStore.getLong("last_scan_android_dir", -1)
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastScanTime > 1000 * 60 * 60 * 2) {
                // 2小时
                PrefsHolder.libraryAppStore.edit().putLong("last_scan_android_dir", currentTime).apply()
                ensureBackgroundThread {
                    checkLastMediaChangedTask()
                }
            } else {
                Logger.log("not scan android dir")
            }

        }
    }

    /**
     * Stamps all three scan times with one value, on a separate background thread.
     */
    private fun setupLatestMediaId() {
        ensureBackgroundThread {
            val currentTime = System.currentTimeMillis()
            lastPhotoScanTime = currentTime
            lastAudioScanTime = currentTime
            lastVideoScanTime = currentTime
        }
    }

    /**
     * Reads every image row from the MediaStore into the database as type 1, then posts photos
     * from the database.
     */
    private fun scanImageFiles() {
        Logger.log("scanImageFiles()")
        GlobalScope.launch(dispatcher) {
            val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val sortOrder = null
            // A null projection returns all columns; a null sort order leaves the order to the
            // provider.
            val cursor = app!!.contentResolver.query(queryUri, null, null, null, sortOrder)
            val time = System.currentTimeMillis()
            // A null cursor ends the coroutine without posting anything.
            cursor?.let { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val mineTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val data_modifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                val mediaList = ArrayList<Medium>()
                while (cursor.moveToNext()) {
                    // Each row has its own try, so a row that throws is skipped and the remaining
                    // rows are still read.
                    try {
                        val path = cursor.getString(dataColumn)
                        val mimeType = cursor.getString(mineTypeColumn)
                        val displayName = cursor.getString(displayNameColumn)
                        val title = cursor.getString(titleColumn)
                        val id = cursor.getInt(idColumn)

                        val fileSize = cursor.getLong(sizeColumn)

                        var data_modified = cursor.getLong(data_modifiedColumn)

                        // Values up to this threshold are treated as missing; the file's own time is used instead
                        if (data_modified <= 315504000000L) {
                            try {
                                // A missing file gives 0 here, but such rows are dropped by the
                                // existence check below.
                                data_modified = File(path).lastModified()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Text before the last slash: "/storage/emulated/0/DCIM/a.jpg" gives
                        // "/storage/emulated/0/DCIM". A path with no slash throws here and the row
                        // is skipped.
                        val parentPath = path.run {
                            substring(0, lastIndexOf("/"))
                        }
                        // File for the row's own path, used only to test that it still exists.
                        val parentName = File(path)

                        // Rows with size 0 or whose file is gone are not stored.
                        if (fileSize == 0L || !parentName.exists()) {
                            Logger.log("path:${path} size == 0")
                            continue
                        }

                        // The name is taken from the TITLE column, not DISPLAY_NAME; mediumMd5
                        // stays empty until duplicates are computed.
                        val medium: Medium = Medium(
                            id = null,
                            name = title,
                            path = path,
                            parentPath = parentPath,
                            modified = data_modified,
                            taken = data_modified,
                            size = fileSize,
                            type = 1,
                            videoDuration = 0,
                            isFavorite = false,
                            deletedTS = 0,
                            mediumMd5 = "",
                        )
                        Logger.log("scanFile $medium $mimeType")

                        mediaList.add(medium)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
                // One insert for the whole batch; the re-read that follows posts the database's
                // view, which includes rows stored earlier.
                saveMediaList(mediaList)
                Logger.log("scanImageFiles finish:${(System.currentTimeMillis() - time) / 1000}s")
                val photoItems = app!!.mediaDao().getMediaByType(1)
                photos.postValue(photoItems)
            }
        }

    }


    /**
     * Same flow as loadPhotoFile for videos, type 2.
     */
    fun loadVideoFile() {
        ensureBackgroundThread {
            val videoItems = app!!.mediaDao().getMediaByType(2)
            videos.postValue(videoItems)
            formatMediaSize(videoItems)
            if (StoragePermissionUtils.hasAllFilesAccess(app)) {
                scanVideoFiles()
            }
        }
    }

    /** Reads the MediaStore's videos into the database, then posts videos again. */
    private fun scanVideoFiles() {
        Logger.debug("scanVideoFiles()")
        GlobalScope.launch(dispatcher) {
            ScanVideoFilesAction(this@FileDataProvider).invokeSuspend()
        }
    }

    /** Reads the MediaStore's audio into the database, then posts audios again. */
    private fun scanAudioFiles() {
        Logger.debug("scanAudioFiles()")
        GlobalScope.launch(dispatcher) {
            scanAudioFiles(this@FileDataProvider)
        }
    }

    /**
     * Audio uses type 8; its total size is not computed here.
     */
    fun loadAudioFile() {
        Logger.log("loadAudioFile")

        ensureBackgroundThread {
            val audiosItem = app!!.mediaDao().getMediaByType(8)
            audios.postValue(audiosItem)
            if (StoragePermissionUtils.hasAllFilesAccess(app)) {
                scanAudioFiles()
            }
        }
    }

    /**
     * Documents (type 16) are only read from the database here; no MediaStore pass follows.
     */
    fun loadDocumentFile() {
        Logger.log("loadDocumentFile")

        ensureBackgroundThread {
            val docItem = app!!.mediaDao().getMediaByType(16)
            documents.postValue(docItem)
            formatMediaSize(docItem)
        }
    }

    /**
     * Which files count as big is decided by the DAO query.
     */
    fun loadBigDataFile() {
        Logger.log("loadBigDataFile")

        ensureBackgroundThread {
            bigFiles.postValue(app!!.mediaDao().getBigFiles())
        }
    }

    /**
     * Synchronized on this provider, so parallel scan coroutines insert one batch at a time. On
     * failure it waits 100 ms and tries once more; a second failure is only printed and the batch
     * is dropped.
     */
    @Synchronized
    internal fun saveMediaList(items: List<Medium>) {
        try {
            app!!.mediaDao().insertMedia(items)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                Thread.sleep(100)
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
            }
            try {
                app!!.mediaDao().insertMedia(items)
            } catch (e2: Throwable) {
                e2.printStackTrace()
            }
        }

    }

    /**
     * Same retry as saveMediaList for one row, and it holds the same lock, so it never runs
     * alongside a batch insert.
     */
    @Synchronized
    internal fun saveMedium(medium: Medium) {
        try {
            app!!.mediaDao().insertMedium(medium)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            try {
                app!!.mediaDao().insertMedium(medium)
            } catch (e2: Throwable) {
                e2.printStackTrace()
            }
        }
    }

    /** Drops the stored rows of media whose files a directory pass found gone. */
    fun removeMedia(media: ArrayList<Medium>) {
        // One delete call per item, matched by path.
        media.forEach { app.mediaDao().deleteByPath(it.path) }
    }

    /** Posts the APK files found on the storage to groups. */
    fun saveApkFiles(apkFiles: List<ApkData>) {
        groups.postValue(apkFiles)
    }

    /**
     * Hashes every stored file's contents, so the time grows with the total bytes of all files,
     * not just their count.
     */
    fun loadDuplicateMedia() {
        Logger.log("loadDuplicateMd5Medias")
        ensureBackgroundThread {
            try {
                val time = System.currentTimeMillis()
                val allMediaItems = app!!.mediaDao().getAllMedia()
                // The linked map keeps first-seen order. Example: rows a, b, c with a and c
                // sharing hash h1 give {h1: [a, c], h2: [b]}; the filter then keeps only h1.
                val mediaMap = linkedMapOf<String, ArrayList<Medium>>()
                allMediaItems.forEach {
                    val md5 = md5(File(it.path))
                    if (mediaMap.containsKey(md5)) {
                        mediaMap[md5]!!.add(it)
                    } else {
                        mediaMap[md5] = arrayListOf(it)
                    }
                }
                Logger.log("loadDuplicateMd5Medias category:${System.currentTimeMillis() - time}")
                val filteredItems = mediaMap.filterValues { it.size > 1 }
                val duplicates = buildDuplicateFiles(filteredItems)
                duplicateFiles.postValue(duplicates)
                Logger.log("loadDuplicateMd5Medias finish:${System.currentTimeMillis() - time}")
                formatDuplicateSize(duplicates)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * isLoaded is cleared on the calling thread before the background work is queued.
     */
    fun reloadAllData() {
        Logger.log("reloadAllData")
        isLoaded = false
        ensureBackgroundThread {

            val audiosItem = app!!.mediaDao().getMediaByType(8)
            audios.postValue(audiosItem)

            val videoItems = app!!.mediaDao().getMediaByType(2)
            videos.postValue(videoItems)

            val photoItems = app!!.mediaDao().getMediaByType(1)
            photos.postValue(photoItems)


            allMedia.postValue(app!!.mediaDao().getAllMediaFiles())


            val docItem = app!!.mediaDao().getMediaByType(16)
            documents.postValue(docItem)


            fileList.postValue(app!!.mediaDao().getFileList())

            bigFiles.postValue(app!!.mediaDao().getBigFiles())

            // The same grouping as loadDuplicateMedia but with no try, so an exception from md5
            // ends this task before finish runs and no listener is called.
            val allMediaItems = app!!.mediaDao().getAllMedia()
            val mediaMap = linkedMapOf<String, ArrayList<Medium>>()
            allMediaItems.forEach {
                val md5 = md5(File(it.path))
                if (mediaMap.containsKey(md5)) {
                    mediaMap[md5]!!.add(it)
                } else {
                    mediaMap[md5] = arrayListOf(it)
                }
            }
            val filteredItems = mediaMap.filterValues { it.size > 1 }
            val duplicates = buildDuplicateFiles(filteredItems)
            duplicateFiles.postValue( duplicates)



            formatDuplicateSize(duplicates)
            formatMediaSize(photoItems)
            formatMediaSize(videoItems)
            formatMediaSize(docItem)
            // Last step, so listeners run only after every list, duplicates included, has been
            // posted.
            finish()
        }
    }

    /**
     * Sums the size field of each group, which already totals all its copies.
     */
    private fun formatDuplicateSize(duplicateList: List<DuplicateFile>): String {
        val totalSize = duplicateList.sumOf { it.size }
        return formatSize(totalSize)
    }

    internal fun formatMediaSize(medias: List<Medium>): String {
        val totalSize = medias.sumOf { it.size }
        return formatSize(totalSize)
    }

    /**
     * Turns each hash group into one DuplicateFile, dropping paths whose files are gone.
     */
    private fun buildDuplicateFiles(filteredItems: Map<String, ArrayList<Medium>>): MutableList<DuplicateFile> {
        val duplicates = mutableListOf<DuplicateFile>()
        for (mediumList in filteredItems) {
            val items: ArrayList<Medium> = mediumList.value
            val md5 = mediumList.key
            val invalidPaths: ArrayList<Medium> = arrayListOf()
            items.forEach {
                val file = File(it.path)
                if (!file.exists()) {
                    invalidPaths.add(it)
                }
            }
            // If one file or none is left after removing missing paths, the group is no longer a
            // duplicate and is skipped.
            items.removeAll(invalidPaths)
            if (items.size <= 1) continue

            if (items.size > 1) {
                // After sorting, the first item stands for the group's name, path and type.
                items.sortWith(MediaModifiedComparator<Medium>())
            }

            // Counts every copy: three 2 MB copies give 6 MB, not the 4 MB that deleting the
            // extras would free.
            var totalSize = 0L
            for (medium in items) {
                totalSize += medium.size
            }

            val medium = items[0]
            val selectItems = ArrayList<SelectItem>()
            for (medium in items) {
                // Each entry is tagged with the group's hash, so a selection can be traced back to
                // its group.
                selectItems.add(SelectItem(medium).apply { this.file_md5 = md5 })
            }
            try {
                val file = File(medium.path)
                // The hash is computed again from the first file; if reading fails, the catch
                // skips this group.
                val hash = md5(file)
                val duplicateFile = DuplicateFile(
                    dicType = medium.type,
                    checked = false,
                    name = medium.name,
                    size = totalSize,
                    path = medium.path,
                    md5 = hash,
                    mediums = selectItems
                )
                duplicates.add(duplicateFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return duplicates
    }

    /**
     * Lists only direct children: files are stored at once, and each subdirectory becomes its own
     * coroutine, so deep trees spread over the pool instead of the call stack. A null listing, for
     * an unreadable path or a non-directory, does nothing.
     */
    internal fun scanDirectory(directory: File, scanDirInteger: AtomicInteger?) {
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                // A fresh list per entry, so each save holds at most one medium, and a directory
                // entry saves an empty list.
                val mediaList = mutableListOf<Medium>()
                if (file.isFile) {
                    // 处理文件并添加到数据库中
                    val fileName = file.name
                    val parentPath = file.parent
                    val path = file.absolutePath
                    val lastModified = file.lastModified()
                    val fileSize = file.length()
                    val size = fileSize
                    // The first matching check wins; a path no helper recognises gets 32.
                    val type = when {
                        path.isImageFile() -> 1
                        path.isVideoFile() -> 2
                        path.isAudioFile() -> 8
                        path.isDocumentFile() -> 16
                        else -> 32
                    }
                    // Skip .nomedia files
                    if (file.name != ".nomedia") {
                        mediaList.add(
                            Medium(
                                id = null,
                                name = fileName,
                                path = file.absolutePath,
                                parentPath = parentPath,
                                modified = lastModified,
                                taken = lastModified,
                                size = size,
                                type = type,
                                videoDuration = 0,
                                isFavorite = false,
                                deletedTS = 0,
                                mediumMd5 = "",
                            )
                        )
                    } else {
                        Logger.log("file name:${file.name}")
                    }
                } else if (file.isDirectory) {
                    // 如果是文件夹，则递归遍历
                    if (scanDirInteger != null) {
                        Logger.log("scanDirectory scanDirInteger Increment:%s", scanDirInteger.incrementAndGet())
                    }
                    GlobalScope.launch(dispatcher) {
                        ScanDirectoryAction(this@FileDataProvider, file, scanDirInteger).invokeSuspend()
                    }


                }
                saveMediaList(mediaList)
            }
        }
    }

    @Suppress("unused")
    private fun scanAndroidPath(scanDirInteger: AtomicInteger?) {
        val time = System.currentTimeMillis()
        // The root pass counts as one scan in flight.
        scanDirInteger?.let { atomicInteger ->
            Logger.log("scanAndroidPath atomicInteger Increment:%s", atomicInteger.incrementAndGet())
        }
        isScanning = true
        GlobalScope.launch(dispatcher) {
            // <external storage>/Android; the helper lowers the counter when it is done.
            scanAndroidPath(this@FileDataProvider, scanDirInteger)
        }

        // Wait until every launched directory scan has finished
        scanDirInteger?.let { atomicInteger ->
            while (atomicInteger.get() != 0) {
                // Polls once a second. With a null counter there is no wait, isScanning stays true
                // and no reload happens.
                Thread.sleep(1000)
            }
            Logger.log("finish scanAndroidPath:${(System.currentTimeMillis() - time) / 1000}s")
            isScanning = false
            // Reloads only after the counter reaches zero, so the lists include everything the
            // walk stored.
            reloadAllData()
        }
    }

    @Suppress("unused")
    private fun checkLastMediaChangedTask() {
        try {
            scanAndroidPath(pendingDirectories)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * The first read on any thread builds the provider once; building it runs init, which may
         * start a scan.
         */
        val instance: FileDataProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDataProvider() }
    }
}
