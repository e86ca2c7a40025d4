package com.talvotro.hercules.junk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive


/**
 * Starts the countdown on the main thread in the given scope (the view model's) (the entry point for Java callers).
 */
fun JunkViewModel.startCountDown(scope: CoroutineScope) = scope.launch(Dispatchers.Main) { countDown(this) }

// Refreshes the grouped list once a second, four times, while the scope stays active.
suspend fun JunkViewModel.countDown(scope: CoroutineScope) {
    var countdown = 4
    var count = 4
    while (countdown > 0) {
        if (!scope.isActive) {
            return
        }
        // Each refresh comes after its wait, so the fourth lands about four seconds in.
        delay(1000)
        count--
        addSelectedToGroups()
        countdown--
    }
}
