/*
 * Runnable that dispatches on classId: 0 stops the scanner of a FileManagerActivity, and any other
 * value runs the delete of a FileManagerDuplicateFileActivity.
 */
package com.talvotro.hercules.files.ui;

import androidx.appcompat.app.AppCompatActivity;

public final class DeleteFilesRunnable implements Runnable {
    public final int classId;
    public final AppCompatActivity activity;

    public DeleteFilesRunnable(AppCompatActivity appCompatActivity, int i) {
        this.classId = i;
        this.activity = appCompatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The activity is cast to match classId, so pairing an id with the wrong activity type
        // fails with ClassCastException.
        switch (this.classId) {
            case 0:
                FileManagerActivity.Launcher.stopScanner((FileManagerActivity) this.activity);
                return;
            default:
                FileManagerDuplicateFileActivity.runDelete((FileManagerDuplicateFileActivity) this.activity);
                return;
        }
    }
}
