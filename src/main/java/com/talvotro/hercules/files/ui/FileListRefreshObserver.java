/*
 * LiveData observer that forwards each emitted list to groupByFolder of the FileManagerActivity it
 * was built with.
 */
package com.talvotro.hercules.files.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileListRefreshObserver implements Observer {
    public final FileManagerActivity activity;

    public FileListRefreshObserver(FileManagerActivity fileManagerActivity) {
        this.activity = fileManagerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FileManagerActivity fileManagerActivity = this.activity;
        List list = (List) obj;
        FileManagerActivity.Launcher companion = FileManagerActivity.Launcher;
        Intrinsics.checkNotNullParameter(fileManagerActivity, "this$0");
        // A null activity or a null list throws before groupByFolder is called, so that method
        // only ever receives a non-null list from here.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        fileManagerActivity.groupByFolder(list);
    }
}
