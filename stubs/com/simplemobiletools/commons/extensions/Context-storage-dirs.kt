// Stand-in for Simple Mobile Tools commons' storage extensions (the library is not served): only the members the tree calls.
package com.simplemobiletools.commons.extensions

import android.content.Context

/** Every storage root the app can reach: the internal storage, then each removable volume (SD card, USB/OTG). */
fun Context.getStorageDirectories(): Array<String> {
    val roots = LinkedHashSet<String>()
    roots.add(internalStoragePath)
    getExternalFilesDirs(null).filterNotNull().forEach { roots.add(it.absolutePath.substringBefore("/Android")) }
    return roots.toTypedArray()
}
