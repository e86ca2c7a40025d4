package com.talvotro.hercules.process

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2
import java.lang.ref.WeakReference

class ProcessObservable private constructor() : DefaultLifecycleObserver {
    val handler = Handler(Looper.getMainLooper())
    var activityRef: WeakReference<Activity?>? = null
    var lastStopTime: Long = 0

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2.ilIilllllllil("event_launch", null)
        handler.postDelayed({ this }, 600)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Wall-clock time of the latest stop; stays 0 until the first onStop.
        lastStopTime = System.currentTimeMillis()
        // Cancels everything queued on this handler, including the 600 ms post from onStart if it
        // has not run yet.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {

        val instance: ProcessObservable by lazy {
            ProcessObservable()
        }
    }
}
