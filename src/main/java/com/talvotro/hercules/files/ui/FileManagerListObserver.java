/*
 * LiveData observer that hands each emitted list straight to groupByFolder of its
 * FileManagerActivity.
 */
package com.talvotro.hercules.files.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileManagerListObserver implements Observer {
    public final FileManagerActivity activity;

    public FileManagerListObserver(FileManagerActivity fileManagerActivity) {
        this.activity = fileManagerActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FileManagerActivity fileManagerActivity = this.activity;
        List list = (List) obj;
        FileManagerActivity.Launcher companion = FileManagerActivity.Launcher;
        Intrinsics.checkNotNullParameter(fileManagerActivity, "this$0");
        // A null list throws here rather than being passed on, and a null activity fails the check
        // above it.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        fileManagerActivity.groupByFolder(list);
    }
}
