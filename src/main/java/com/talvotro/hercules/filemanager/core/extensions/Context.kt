package com.talvotro.hercules.filemanager.core.extensions

import android.content.Context

fun Context.notifyFileDeleted(path: String) = notifyFileDeleted(this, path)
