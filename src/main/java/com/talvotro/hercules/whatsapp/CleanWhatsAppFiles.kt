package com.talvotro.hercules.whatsapp

import android.os.SystemClock
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the clean on an IO thread of the given scope (the view model's) (the entry point for Java callers).
 */
fun CleanViewModel.startClean(scope: CoroutineScope) = scope.launch(Dispatchers.IO) { cleanWhatsAppFiles() }

/**
 * Coroutine task to clean the selected files. A 5-second timer begins here.
 */
suspend fun CleanViewModel.cleanWhatsAppFiles() {
    // Wall-clock start time; the minimum-duration wait below is measured from here.
    val startTime = System.currentTimeMillis()

    // Counts the pauses taken. It stops at 2, so only the first two selected items add 500 ms
    // each.
    var sleep = 0

    groups.value?.let { groups ->
        for (group in groups) {
            if (group.selected) {
                group.items?.let { children ->
                    for (item in children) {
                        if (item.selected) {
                            progress.postValue(item.type)
                            // types 0-2 point to a single file, the other types hold a list of files
                            when (item.type) {
                                0, 1, 2 -> {
                                    // For types 0-2 a null path makes !! throw, and the remaining
                                    // selected items are left undeleted.
                                    File(item.path!!).delete()
                                }
                                else -> {
                                    item.children?.let {
                                        for (info in it) {
                                            // File.delete returns false instead of throwing, so a
                                            // file that cannot be removed is skipped silently.
                                            File(info.path).delete()
                                        }
                                    }
                                }
                            }
                            // pause after each of the first two cleaned items
                            if (sleep == 0 || sleep == 1) {
                                SystemClock.sleep(500)
                                sleep++
                            }
                        }
                    }
                }
            }
        }
    }

    // ensure the task at least spends 5 seconds
    val endTime = System.currentTimeMillis()
    val milliseconds = endTime - startTime
    // Example: if deleting took 1200 ms, the task waits 3800 ms more. At 5000 ms or more the value
    // is zero or negative and there is no wait.
    val delay = 5000 - milliseconds
    if (delay > 0) {
        delay(delay)
    }

    loading.postValue(true)
}
