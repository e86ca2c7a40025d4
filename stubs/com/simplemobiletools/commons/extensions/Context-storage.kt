// Stand-in for Simple Mobile Tools commons' storage extensions (the library is not served): only the members the tree calls.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.os.Environment

/** The primary shared storage, e.g. /storage/emulated/0. */
val Context.internalStoragePath: String
    get() = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

/** The removable storage's root, or "" when there is none. */
val Context.sdCardPath: String
    get() = getExternalFilesDirs(null).drop(1).firstOrNull()?.absolutePath?.substringBefore("/Android") ?: ""

fun Context.getStoragePath(): String = internalStoragePath

fun public_(context: Context): String = context.internalStoragePath

fun extends_(context: Context): String = context.sdCardPath

fun Context.class_(): String = internalStoragePath
