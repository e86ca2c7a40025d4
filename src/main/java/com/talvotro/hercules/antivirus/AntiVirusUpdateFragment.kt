/*
 * Shows an antivirus update page: it starts the engine off the main thread, asks it to check for
 * updates, and moves on to the scan page when the engine cannot start or the check is refused.
 * onCreateView records when the page appeared. goToNextPage uses that time to hold the page for a
 * random minimum before posting "a_v_scan". Leaving the view stops any engine update.
 */
package com.talvotro.hercules.antivirus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.binding.ConstraintTextViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.cyroza.engine.AVLEngine
import com.soltavex.cleaner.sagitta.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AntiVirusUpdateFragment : VirusScanFragment() {
    /**
     * Set in onCreateView; goToNextPage measures how long the page has been shown from this time.
     */
    private var lastPageTime: Long = 0

    // Minimum time the update page stays on screen before moving on
    private val randomDelay: Long = (2000L..2999L).random()
    lateinit var binding: ConstraintTextViewBinding

    fun goToNextPage() {
        activity?.also {
            // Stored in the activity-scoped view model, so other fragments of the same activity
            // read the same scan start time.
            ViewModelProvider(it).get(AntiVirusViewModel::class.java).scanTime.value =
                System.currentTimeMillis() - 0
        }

        lifecycleScope.launchWhenCreated {
            val nowTime: Long = System.currentTimeMillis()
            // Example: shown 500 ms ago with randomDelay 2400 gives a 1900 ms wait; a span past
            // the delay posts at once.
            val span = nowTime - lastPageTime
            if (span < randomDelay) {
                delay(randomDelay - span)
            }
            postResult("a_v_scan")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_anti_virus_update, null, false)
        // Tracks which lookup failed, so the exception names lottie first, then tip.
        var missingId = R.id.lottie
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie) != null) {
            missingId = R.id.tip
            val tip = ViewBindings.findChildViewById<TextView>(view, R.id.tip)
            if (tip != null) {
                binding = ConstraintTextViewBinding(view as ConstraintLayout, tip)
                lastPageTime = System.currentTimeMillis()
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AVLEngine.stopUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Engine init runs on the IO dispatcher; the status is handled on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            context?.also {
                val status = AVLEngine.init(it)

                withContext(Dispatchers.Main) {
                    if (status == 0) {
                        val callback = UpdateCheckCallback(this@AntiVirusUpdateFragment)
                        val ret = AVLEngine.checkUpdate(callback)
                        // A negative return means no check was started, so the page moves on
                        // without waiting for the callback.
                        if (ret < 0) {
                            lifecycleScope.launch {
                                goToNextPage()
                            }
                        }
                    } else {
                        // A nonzero init status skips the update check entirely.
                        goToNextPage()
                    }
                }
            }
        }
    }

    companion object {
        const val startPage = 0
    }
}
