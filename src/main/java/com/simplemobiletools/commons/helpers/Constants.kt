package com.simplemobiletools.commons.helpers

import android.os.Looper

/** Runs callback on a new thread when called on the main thread, else right here. */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Thread { callback() }.start()
    } else {
        callback()
    }
}
