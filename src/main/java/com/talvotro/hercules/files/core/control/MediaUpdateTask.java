package com.talvotro.hercules.files.core.control;

import com.talvotro.hercules.MApp;

import viewmodel.BaseViewModel;

import logging.Logger;

import store.MediaStore;
import store.MediaStoreListener;

import com.talvotro.hercules.files.core.extensions.FileDeleteExtensionsKt;

import java.util.ArrayList;

/**
 * Notifies the media store listener with newDir, then saves newMedia unless folder is the recycle
 * bin.
 */
public final class MediaUpdateTask implements Runnable {

    public final FileDataProvider dataProvider;
    public final BaseViewModel newDir;
    public final String folder;
    public final ArrayList newMedia;

    public MediaUpdateTask(FileDataProvider dataProvider, BaseViewModel newDir, String folder, ArrayList newMedia){
        this.dataProvider = dataProvider;
        this.newDir = newDir;
        this.folder = folder;
        this.newMedia = newMedia;
    }

    @Override
    public void run(){
        FileDataProvider dataProvider = this.dataProvider;
        BaseViewModel newDir = this.newDir;
        String folder = this.folder;
        ArrayList newMedia = this.newMedia;
        // Any Exception from notifying or saving is swallowed, so the counter decrement below
        // still runs.
        try {
            MApp app = dataProvider.app;
            if (app != null) {
                MediaStoreListener mediaStoreListener = FileDeleteExtensionsKt.getMediaStoreListener(app);
                if (mediaStoreListener != null) {
                    mediaStoreListener.accept(newDir);
                }
            }
            // Recycle bin media is not saved, but the listener above is still notified.
            if(!"recycle_bin".equals(folder)) {
                MApp currentApp = dataProvider.app;
                if(currentApp != null){
                    MediaStore mediaStore = FileDeleteExtensionsKt.getMediaStore(currentApp);
                    if (mediaStore != null) {
                        mediaStore.save(newMedia);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Decrements pendingScans once per run, whether or not a step above threw an Exception.
        Logger.debug("atomicInteger decrement:%s", dataProvider.pendingScans.decrementAndGet());
    }



}
