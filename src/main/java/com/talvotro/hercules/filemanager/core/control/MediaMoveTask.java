/*
 * Saves a directory, and unless the folder is "recycle_bin" its media list, through the app's DAOs
 * on whatever thread runs it. Afterwards it lowers the provider's shared dirScanCount by one. The
 * provider, directory, folder name and media list are fixed at construction.
 */
package com.talvotro.hercules.filemanager.core.control;

import app.database.DirectoryDao;
import app.database.MediaDao;
import app.model.Directory;

import com.talvotro.hercules.MApp;
import com.talvotro.hercules.filemanager.core.extensions.FileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediaMoveTask implements Runnable {
    public final ArrayList newMedia;

    public final Directory newDir;

    public final FileDataProvider provider;

    public final String folder;

    @Override
    public final void run() {
        FileDataProvider provider = this.provider;
        Directory directory = this.newDir;
        String folderName = this.folder;
        ArrayList media = this.newMedia;
        try {
            MApp app = provider.app;
            // A null app or DAO skips that insert silently instead of failing the task.
            if (app != null) {
                DirectoryDao directoryDao = FileExtensionsKt.getDirectoryDao(app);
                if (directoryDao != null) {
                    directoryDao.insert(directory);
                }
            }
            // Media moved to the recycle bin are not stored again.
            if (!Intrinsics.areEqual(folderName, "recycle_bin")) {
                MApp mediaApp = provider.app;
                if (mediaApp != null) {
                    MediaDao mediaDao = FileExtensionsKt.getMediaDao(mediaApp);
                    if (mediaDao != null) {
                        mediaDao.insertAll(media);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // This runs after the try block whether or not an insert threw an Exception, so each
        // finished run lowers the count by one.
        AtomicInteger atomicInteger = provider.dirScanCount;
        int decrementAndGet = atomicInteger.decrementAndGet();
        Logger.debug("atomicInteger decrement:%s", decrementAndGet);
    }

    public MediaMoveTask(FileDataProvider provider, Directory dir, String folder,
                         ArrayList newMedia) {
        this.provider = provider;
        this.newDir = dir;
        this.folder = folder;
        this.newMedia = newMedia;
    }
}
