/*
 * Shows the cleaning page. It inflates a layout whose app icon and Lottie animation must exist,
 * logs a page-show event, and then, after a random wait, posts recommendState so the activity
 * moves on.
 */
package com.talvotro.hercules.antivirus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import coil.AnalyticsTracker
import com.airbnb.lottie.LottieAnimationView
import com.soltavex.cleaner.sagitta.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AntiVirusCleanFragment: VirusScanFragment() {

    /**
     * Picked once per instance from 3000 to 4999 ms, because until excludes 5000.
     */
    val delayMillis: Int = (3000 until 5000).random()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No binding is kept; the two lookups only make a malformed layout fail fast with the
        // missing resource name.
        val rootView = inflater.inflate(R.layout.fragment_anti_virus_clean, null, false)
        val view = rootView
        val appIconId = R.id.app_icon
        var tempView = ViewBindings.findChildViewById<ImageView>(view, appIconId)
        if (tempView == null) {
            val resNameAppIcon = rootView.resources.getResourceName(appIconId)
            throw NullPointerException("Missing required view with ID: $resNameAppIcon")
        }
        val lottieId = R.id.lottie
        var lottie = ViewBindings.findChildViewById<LottieAnimationView>(view, lottieId)
        if (lottie == null) {
            val resNameLottie = rootView.resources.getResourceName(lottieId)
            throw NullPointerException("Missing required view with ID: $resNameLottie")
        }

        return view as ConstraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so a recreated view logs again and restarts the wait.
        AnalyticsTracker.logEvent("event_processing_page_show", buildTrackParams(), null)
        lifecycleScope.launch {
            // After that wait recommendState is posted, which the activity answers by opening the
            // result screen; leaving the lifecycle first cancels it.
            delay(delayMillis.toLong())
            // When viewModel is null, nothing is posted.
            viewModel?.recommendState?.postValue(true)
        }
    }
}
