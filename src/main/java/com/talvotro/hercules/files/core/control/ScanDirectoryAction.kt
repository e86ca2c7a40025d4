/*
 * Runs one directory scan through the provider, then, if a shared counter was given, decrements it
 * and logs the remaining value, so callers can track scans still outstanding.
 */
package com.talvotro.hercules.files.core.control

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger

internal class ScanDirectoryAction(
    private val provider: FileDataProvider,
    private val file: File,
    private val count: AtomicInteger?,
) {
    suspend fun invokeSuspend() {
        provider.scanDirectory(file, count)
        count?.let {
            val i = it.decrementAndGet()
            Logger.log("scanDirectory scanDirInteger decrement:%s", i)
        }
    }
}
