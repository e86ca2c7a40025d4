package app.tasks;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import clean.adapter.FileAdapter;

import com.zenralix.attribute.AttributionHelper;
import com.zenralix.attribute.AttributionListener;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.filemanager.core.extensions.ContextKt;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.files.core.control.FileDataProvider;

import java.io.File;
import java.util.ArrayList;

import logging.Logger;

/**
 * kind selects what run does. first and second must have the types that branch casts to, or run
 * throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                FragmentStrictMode.do_((FragmentStrictMode.Policy) first, (Violation) second);
                return;
            case 1: {
                AttributionHelper helper = (AttributionHelper) first;
                ((AttributionListener) second).onResult(helper.result);
                return;
            }
            case 2: {
                FileAdapter adapter = (FileAdapter) first;
                Runnable callback = (Runnable) second;
                // A deletion notice is sent for every medium, even if its file is missing, but
                // not when delete returns false.
                for (Medium medium : adapter.selectedMedia) {
                    File file = new File(medium.getPath());
                    if (file.exists()) {
                        if (!file.delete()) {
                            continue;
                        }
                    }
                    ContextKt.notifyFileDeleted(MApp.getInstance(), medium.getPath());
                }
                // The callback runs on this thread, only after every medium has been handled.
                callback.run();
                return;
            }
            // Every kind other than 0, 1 and 2 lands here.
            default: {
                FileDataProvider provider = (FileDataProvider) first;
                ArrayList curMedia = (ArrayList) second;
                // Reading the static field initializes its class; the value itself is unused.
                FileDataProvider.Companion companion = FileDataProvider.Companion;
                try {
                    provider.removeMedia(curMedia);
                } catch (Exception e) {
                    // failures are ignored
                }
                // The counter drops by one on every run of this branch, whether removeMedia
                // succeeded or threw.
                Logger.debug("atomicInteger decrement:%s", provider.atomicInteger.decrementAndGet());
                return;
            }
        }
    }
}
