/*
 * Runs the virus scan page. After checking the layout, it logs a page-show event and starts
 * VirusScanner with an AntiScanListener bound to this fragment and its lifecycleScope. Tearing
 * down the view stops the engine scan. tryNextPage chooses between posting recommendState, which
 * ends on the result screen, and posting the display page.
 */
package com.talvotro.hercules.antivirus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ui.binding.ImageTextBinding
import coil.TrackingHelpers
import com.airbnb.lottie.LottieAnimationView
import com.cyroza.engine.AVLEngine
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.base.AlneLinFunction
import com.talvotro.hercules.antivirus.temp.VirusScanner
import com.talvotro.hercules.MApp
import kotlinx.coroutines.launch
import app.prefs.PrefsManager

class AntiVirusScanFragment : VirusScanFragment() {
    @JvmField
    var binding: ImageTextBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater instead of the parameter, and does not attach the
        // view to container.
        val view = layoutInflater.inflate(R.layout.fragment_anti_virus_scan, null, false)
        // Every required child is checked; the id of the first missing one is reported.
        var missingId = R.id.app_icon
        val appIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.app_icon)
        if (appIcon != null) {
            missingId = R.id.app_name
            val appName = ViewBindings.findChildViewById<TextView>(view, R.id.app_name)
            if (appName != null) {
                missingId = R.id.lottie
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie) != null) {
                    missingId = R.id.tv_des
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_des) != null) {
                        missingId = R.id.tv_hint
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_hint) != null) {
                            val root = view as ConstraintLayout
                            binding =
                                ImageTextBinding(root, appIcon, appName)
                            return root
                        }
                    }
                }
            }
        }
        // Any failed lookup reaches this line. For example, a layout missing tv_des reports
        // tv_des, because missingId is advanced before each check.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the engine scan whenever the view goes away, so a recreated view starts a fresh
        // scan in onViewCreated.
        AVLEngine.stopScan(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No event is sent when the fragment has no viewModel.
        viewModel?.let {
            val event = HashMap<String, Any?>().apply {
                put(
                    "source",
                    AlneLinFunction.KILL_ANTIVIRUS.trackSource
                )
                put("from_recall", false)
                put("type", "scan")
                // Falls back to false while bundleParams holds no value.
                put("from_finish", it.bundleParams.value?.fromRecommend ?: false)
            }
            TrackingHelpers.trackEvent("event_processing_page_show", event, null)
        }

        val ctx: Context? = context
        // Without a context, the scan is not started.
        ctx?.let {
            val scope = lifecycleScope
            val scanListener = AntiScanListener(this, it)
            VirusScanner.scan(scope, it, scanListener)
        }
    }

    fun tryNextPage() {
        // Runs in lifecycleScope, so it does not run once the fragment is destroyed; a null
        // viewModel ends it silently.
        lifecycleScope.launch {
            val vm = viewModel ?: return@launch
            if (vm.isFromRecommend()) {
                // The scan-page flag is read here but its value is not used
                context?.let {
                    PrefsManager.getInstance(it).defaultPreferences.getBoolean("key_nd_s_scan_page", true)
                }
            }
            val groups = vm.groups
            // Only when unverified and no groups exist, recommendState is posted, which ends the
            // scan on the result screen; otherwise "a_v_display" is posted.
            if (!MApp.instance.isVerified() && groups.isEmpty()) {
                viewModel?.recommendState?.postValue(true)
                return@launch
            }
            // Reached by a verified user with no groups, or by any user whose groups list is
            // non-empty.
            postResult("a_v_display")
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
