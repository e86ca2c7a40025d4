package com.talvotro.hercules.junk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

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
