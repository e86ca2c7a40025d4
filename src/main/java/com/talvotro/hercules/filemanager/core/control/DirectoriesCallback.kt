/*
 * Reconciles a list of directories with the media now on disk, then saves the scan markers and
 * starts the media scans. invoke may first put a recycle-bin entry at the front, then fetches
 * media for each directory. It rewrites entries that changed and queues work for them, and drops
 * entries whose media came back empty. Folder paths from the fetcher that are not yet listed
 * become new entries with queued move tasks. Every queued task first raises provider.dirScanCount,
 * and invoke blocks, polling that counter, until it reads zero before the final steps run.
 */
package com.talvotro.hercules.filemanager.core.control

import com.talvotro.hercules.MApp
import com.talvotro.hercules.filemanager.core.extensions.*
import com.talvotro.hercules.filemanager.core.utils.TaskExecutors
import com.talvotro.hercules.utils.PrefsHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import app.model.Directory
import paths.pathKey
import app.pending.MultiProcessPreferences2
import app.tasks.DispatchRunnable

/**
 * Handles the loaded directories: refreshes the media of every folder, drops folders
 * that became empty, adds folders that are new, waits for the pending folder tasks,
 * stores the last scan ids and then starts the video, audio and image scans.
 */
internal class DirectoriesCallback(private val provider: FileDataProvider) : (ArrayList<Directory>) -> Unit {

    /**
     * Requires provider.app and provider.fetcher to be non-null, because the !! operators throw
     * otherwise. The caller's thread stays here until the polling loop at the end returns.
     */
    override fun invoke(list: ArrayList<Directory>) {
        val listWithRecycleBin: ArrayList<Directory>
        val app: MApp = provider.app!!
        val RecycleBinPath = settings(app).RecycleBinPath
        // An empty recycle-bin setting means the list is used as given, with no bin entry.
        if (RecycleBinPath.length > 0) {
            val objArr = ArrayList<Directory>()
            // Bin placeholder with zero counts and sizes; the loop below overwrites these fields
            // only if the bin turns out to hold media.
            objArr.add(Directory(RecycleBinPath, "", pathKey(RecycleBinPath), 0, 0L, 0L, 0L, SortValue(app, RecycleBinPath), 0, ""))
            objArr.addAll(list)
            listWithRecycleBin = objArr
        } else {
            listWithRecycleBin = list
        }
        // A separate list, so removing empty entries later leaves the caller's list untouched. The
        // Directory objects themselves are shared and are changed in place.
        val directories = ArrayList<Directory>()
        directories.addAll(listWithRecycleBin)
        // These caches and the path list are shared by every fetchMedia and buildDirectory call in
        // both loops below.
        val mediaCache = HashMap<String, Long>()
        val hiddenFolders = settings(app).HiddenFolders()
        val mediaPaths = ArrayList<String>()
        val folderCache = HashMap<String, Long>()
        val binPath = settings(app).RecycleBinPath
        val emptyPaths = ArrayList<String>()
        val directoryPaths = ArrayList<String>()
        val albumCovers = settings(app).AlbumCovers()
        try {
            for (dir in directories) {
                val sortFlags = settings(app).SortValueOf(dir.path)
                val folderFlags = settings(app).FolderFlagsOf(dir.path)
                // Any one of these bits turns the flag on. For example, folderFlags = 6 sets both
                // highFlagSet (bit 4) and lowFlagSet (bit 2).
                val highFlagSet = ((settings(app).MediaTypeFlags() and 8) != 0) || ((sortFlags and 8) != 0) || ((folderFlags and 4) != 0) || ((folderFlags and 128) != 0)
                val lowFlagSet = ((settings(app).MediaTypeFlags() and 2) != 0) || ((sortFlags and 2) != 0) || ((folderFlags and 2) != 0) || ((folderFlags and 64) != 0)
                val media = provider.fetcher!!.fetchMedia(dir.path, highFlagSet, lowFlagSet, true, mediaPaths, folderCache, mediaCache)
                if (media.isEmpty()) {
                    // The recycle bin stays listed even when it is empty.
                    if (dir.path != binPath) {
                        emptyPaths.add(dir.path)
                    }
                } else {
                    val updated = buildDirectory(app, dir.path, media, albumCovers, "", hiddenFolders, true, directoryPaths)
                    // Only a directory whose rebuilt values differ from its current ones gets its
                    // fields rewritten, its preferences saved and its tasks queued.
                    if (dir.copy() != updated) {
                        dir.thumbnail = updated.thumbnail
                        dir.name = updated.name
                        dir.mediaCount = updated.mediaCount
                        dir.lastModified = updated.lastModified
                        dir.dateTaken = updated.dateTaken
                        dir.size = updated.size
                        dir.mediaTypes = updated.mediaTypes
                        // Computed after name and size are assigned, so it uses the new values.
                        dir.sortValue = buildDirectoryName(app, media, dir.path, dir.name, dir.size)
                        updatePreferences(app, dir)
                        if (!dir.isRecycleBin()) {
                            // The counter is raised before the task is queued, so the wait loop
                            // can never see zero while this task is pending.
                            Logger.d("atomicInteger Increment:%s", provider.dirScanCount.incrementAndGet())
                            // Double-checked creation of the shared executor holder, so concurrent
                            // callers build at most one.
                            if (TaskExecutors.sharedInstance == null) {
                                synchronized(TaskExecutors::class.java) {
                                    if (TaskExecutors.sharedInstance == null) {
                                        TaskExecutors.sharedInstance = TaskExecutors()
                                    }
                                }
                            }
                            val executors = TaskExecutors.sharedInstance
                            if (executors != null) {
                                executors.primaryExecutor?.execute(DispatchRunnable(provider, media, 2))
                            }
                        }
                        if (!dir.isRecycleBin()) {
                            ObservableDirectory(app, dir.path, GotDirectoriesAction(provider, media))
                        }
                    }
                }
            }
            // Empty entries are collected during the loop and removed afterwards, because removing
            // from a list while iterating it with for throws ConcurrentModificationException.
            if (!emptyPaths.isEmpty()) {
                val emptyDirectories = ArrayList<Directory>()
                for (dir in directories) {
                    if (emptyPaths.contains(dir.path)) {
                        emptyDirectories.add(dir)
                    }
                }
                for (dir in emptyDirectories) {
                    cacheOf(app).remove(dir.path)
                }
                directories.removeAll(emptyDirectories)
            }
        } catch (e: Exception) {
            // Any exception ends the refresh part-way, and the empty-entry removal may be skipped.
            // Execution still continues to the new-folder step.
            e.printStackTrace()
        }
        // Subtracting the known paths leaves only new folders. For example, fetched paths [A, B,
        // C] minus listed A and B leaves only C.
        val folderPaths = provider.fetcher!!.getFolderPaths()
        for (dir in directories) {
            folderPaths.remove(dir.path)
        }
        for (folder in folderPaths) {
            val newMedia = provider.fetcher!!.fetchMedia(folder, false, false, true, mediaPaths, folderCache, mediaCache)
            Logger.d("newMedia:" + newMedia)
            // Folders with no media are skipped and never counted.
            if (newMedia.isEmpty()) {
                continue
            }
            // New entries start with an empty album-cover list.
            val newDirectory = buildDirectory(app, folder, newMedia, ArrayList(), "", hiddenFolders, true, directoryPaths)
            directories.add(newDirectory)
            Logger.d("atomicInteger Increment:%s", provider.dirScanCount.incrementAndGet())
            if (TaskExecutors.sharedInstance == null) {
                synchronized(TaskExecutors::class.java) {
                    if (TaskExecutors.sharedInstance == null) {
                        TaskExecutors.sharedInstance = TaskExecutors()
                    }
                }
            }
            TaskExecutors.sharedInstance?.primaryExecutor!!.execute(MediaMoveTask(provider, newDirectory, folder, newMedia))
        }
        // Polls every 100 ms until all counted tasks have brought dirScanCount back to zero.
        while (true) {
            if (provider.dirScanCount.get() == 0) {
                val now = System.currentTimeMillis()
                Logger.d("finish gotDirectories:" + ((now - provider.lastUpdateTime) / 1000) + 's')
                val editor = (PrefsHolder.prefs as MultiProcessPreferences2).Editor()
                // The scan markers are saved only after every queued task has finished.
                editor.putLong("last_media_id", provider.lastScanStart)
                editor.putLong("last_media_date_id", provider.lastLoadTime)
                editor.apply()
                // Data is reloaded before any of the three scans is launched.
                provider.reloadAllData()
                Logger.d("scanVideoFiles()")
                try {
                    // Each launch has its own try block, so a failure is logged and the next scan
                    // is still attempted.
                    GlobalScope.launch(provider.scope, block = ScanVideoFilesBlock(provider))
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                Logger.d("scanAudioFiles()")
                try {
                    GlobalScope.launch(provider.scope, block = ScanAudioFilesBlock(provider))
                } catch (e22: Exception) {
                    e22.printStackTrace()
                }
                Logger.d("scanImageFiles()")
                try {
                    GlobalScope.launch(provider.scope, block = ScanImageFilesBlock(provider))
                    // Returning from either branch ends the wait loop after the image scan launch.
                    return
                } catch (e23: Exception) {
                    e23.printStackTrace()
                    return
                }
            }
            // An interrupt during this sleep throws InterruptedException out of invoke, and the
            // final steps are skipped.
            Thread.sleep(100)
        }
    }
}
