/*
 * Logs a launch event on each lifecycle start and, once a stop has been seen, reopens the splash
 * screen over the remembered activity. onStart posts that check 600 ms later; onStop records the
 * stop time and clears every pending post, so a stop within that delay cancels the relaunch.
 * activityRef is never set here and must be assigned by other code.
 */
package com.talvotro.hercules.process

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.TrackingHelpers
import com.talvotro.hercules.splash.AlneLinPrivacyPolicyActivity
import com.talvotro.hercules.splash.AlneLinSplashActivity
import com.zenralix.matrix.SystemInfo
import java.lang.ref.WeakReference

class ProcessObservable private constructor() : DefaultLifecycleObserver {
    val handler = Handler(Looper.getMainLooper())
    var activityRef: WeakReference<Activity?>? = null
    /**
     * Zero means no stop has happened yet, which blocks the relaunch on a first start.
     */
    var lastStopTime: Long = 0

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        TrackingHelpers.logEvent("event_launch", null)
        // Back from the background (a stop was recorded), the splash runs again over the resumed
        // activity as a hot start; the first start and the start screens themselves are left be.
        handler.postDelayed({
            val activity = activityRef?.get()
            if (lastStopTime != 0L && activity != null && SystemInfo.isActivityAlive(activity)
                && activity !is AlneLinSplashActivity && activity !is AlneLinPrivacyPolicyActivity
            ) {
                activity.startActivity(
                    Intent(activity, AlneLinSplashActivity::class.java).putExtra("key_hot_start", true)
                )
            }
        }, 600)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lastStopTime = System.currentTimeMillis()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {

        /**
         * lazy builds the single instance on first access, synchronized by default.
         */
        val instance: ProcessObservable by lazy {
            ProcessObservable()
        }
    }
}
