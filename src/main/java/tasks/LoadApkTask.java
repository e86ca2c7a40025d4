package tasks;

import com.talvotro.hercules.filemanager.core.control.FileDataProvider;

import java.util.List;

import app.model.ApkData;

/**
 * Hands the APK files that Utils.loadApkFiles found to the files-organization provider (kind 1):
 * posts them as its APK list.
 */
public final class LoadApkTask implements Runnable {
    public final List<ApkData> apks;
    public final FileDataProvider provider;
    public final int kind;

    public LoadApkTask(List<ApkData> apks, FileDataProvider provider, int kind) {
        this.apks = apks;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            provider.folders.postValue(apks);
        }
    }
}
