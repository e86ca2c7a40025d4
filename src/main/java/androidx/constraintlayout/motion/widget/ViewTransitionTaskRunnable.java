/*
 * Runs one of three deferred jobs, chosen by index, using a target and an argument. Case 0 applies
 * a view transition to an array of views. Case 1 delivers a task result to the callback held as a
 * map entry's key. The default deletes the duplicates selected in an adapter, keeping the newest
 * copy in each group, then runs the argument as a completion step. That deletion does blocking
 * file I/O on whichever thread runs this.
 */
package androidx.constraintlayout.motion.widget;

import android.view.View;

import app.async.ResultCallback;
import app.async.TaskResult;

import com.talvotro.hercules.MApp;
import com.talvotro.hercules.filemanager.core.extensions.FileExtensionsKt;
import com.talvotro.hercules.filemanager.core.models.DuplicateFile;
import com.talvotro.hercules.filemanager.core.models.Medium;
import com.talvotro.hercules.filemanager.core.models.SelectItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import clean.adapter.DuplicateFileAdapter;

public final class ViewTransitionTaskRunnable implements Runnable {
    public final int caseIndex;
    public final Object argument;
    public final Object target;

    public ViewTransitionTaskRunnable(Object obj, Object obj2, int index) {
        this.caseIndex = index;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                ViewTransition.applyToViews((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 1:
                Map.Entry entry = (Map.Entry) this.target;
                TaskResult taskResult = (TaskResult) this.argument;
                ((ResultCallback) entry.getKey()).onResult(taskResult);
                return;
            default:
                DuplicateFileAdapter duplicateFileAdapter = (DuplicateFileAdapter) this.target;
                Runnable runnable = (Runnable) this.argument;
                Iterator<DuplicateFile> it = duplicateFileAdapter.selectedFiles.iterator();
                while (it.hasNext()) {
                    // Keep the most recently modified copy, collect the rest for deletion
                    ArrayList arrayList = new ArrayList();
                    Medium medium = null;
                    for (SelectItem selectItem : it.next().getMediums()) {
                        if (medium == null) {
                            medium = selectItem.getItem();
                        } else if (selectItem.getItem().getModified() > medium.getModified()) {
                            arrayList.add(medium);
                            medium = selectItem.getItem();
                        } else {
                            arrayList.add(selectItem.getItem());
                        }
                    }
                    Iterator mediumIterator = arrayList.iterator();
                    while (mediumIterator.hasNext()) {
                        Medium duplicate = (Medium) mediumIterator.next();
                        File file = new File(duplicate.getPath());
                        // A file that still exists but fails to delete is skipped without notice.
                        // A file already missing is treated as deleted and still reported.
                        if (file.exists() && !file.delete()) {
                            continue;
                        }
                        FileExtensionsKt.notifyFileDeleted(MApp.getInstance(), duplicate.getPath());
                    }
                }
                // Runs after every group is processed, even when nothing was selected or some
                // deletions failed.
                runnable.run();
                return;
        }
    }
}
