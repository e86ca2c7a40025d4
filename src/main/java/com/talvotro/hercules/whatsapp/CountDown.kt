package com.talvotro.hercules.whatsapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive


/**
 * Starts the countdown on the main thread in the given scope (the view model's) (the entry point for Java callers).
 */
fun CleanViewModel.startCountDown(scope: CoroutineScope) = scope.launch(Dispatchers.Main) { countDown(this) }

/**
 * Ticks three times, one second apart, while the scope stays active.
 */
suspend fun CleanViewModel.countDown(scope: CoroutineScope) {
    // Waits one second before each call; once the scope is inactive, the remaining ticks stop.
    for (i in 3 downTo 1) {
        if (scope.isActive) {
            delay(1000)
            addSelectedGroup()
        } else {
            break
        }
    }
}
