/*
 * Runs the antivirus flow. It builds its layout by hand, seeds a ViewModel from the launch intent,
 * and swaps page fragments into one container as the ViewModel's actionEvent changes. A banner ad
 * is attached to the ad_banner frame when enabled, and the same events show or hide it. A
 * recommendState of true hands off to the result screen. Back presses, from the system key or the
 * toolbar, go through one lazily created intercept dialog instead of finishing directly.
 */
package com.talvotro.hercules.antivirus

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import ads4.NativeAdView
import ads4.PageAdManager
import app.dialog.BackInterceptDialogFragment
import app.ui.binding.ToolbarLayoutBinding
import com.zenralix.midevex.loader.WaterfallAdsLoader
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.base.AlneLinFunction
import midevex.AdsRegistry
import midevex.ViewAd
import util.ActivityUtils

class AntiVirusActivity: AppCompatActivity() {
    lateinit var binding: ToolbarLayoutBinding

    lateinit var viewModel: AntiVirusViewModel
    /**
     * Created on the first back press and reused afterwards, so repeated presses never stack
     * dialogs.
     */
    var dialog: BackInterceptDialogFragment? = null

    companion object {
        /**
         * This boolean extra feeds both the ViewModel params and the back dialog; when it is
         * absent, false is used.
         */
        const val EXTRA_IS_FROM_RECOMMEND = "key_is_from_recommend"
    }

    override fun onBackPressed() {
        if (dialog == null) {
            dialog = BackInterceptDialogFragment.newInstance(
                AlneLinFunction.KILL_ANTIVIRUS,
                false,
                intent.getBooleanExtra(EXTRA_IS_FROM_RECOMMEND, false)
            ).apply {
                // The activity finishes only through this Runnable; onBackPressed itself never
                // calls finish or super.
                pendingAction = Runnable { this@AntiVirusActivity.finish() }
            }
        }
        // The isAdded check keeps a second press from adding the same dialog while it is already
        // showing.
        if (dialog?.isAdded == false) {
            dialog?.showIn(this, "backInterceptor")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setup(this)
        // Inflated without a parent, then checked child by child; each missing id throws a
        // NullPointerException that names its resource.
        val rootView = layoutInflater.inflate(R.layout.activity_anti_virus, null, false)
        var view = rootView

        val adBannerId = R.id.ad_banner
        var frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, adBannerId)
        if (frameLayout == null) {
            val resNameAdBanner = rootView.resources.getResourceName(adBannerId)
            throw NullPointerException("Missing required view with ID: $resNameAdBanner")
        }

        val fragmentContainerId = R.id.fragment_container
        var fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, fragmentContainerId)
        if (fragmentContainer == null) {
            val resNameFragmentContainer = rootView.resources.getResourceName(fragmentContainerId)
            throw NullPointerException("Missing required view with ID: $resNameFragmentContainer")
        }

        val statusBarId = R.id.status_bar
        var statusBar = ViewBindings.findChildViewById<FrameLayout>(view, statusBarId)
        if (statusBar == null) {
            val resNameStatusBar = rootView.resources.getResourceName(statusBarId)
            throw NullPointerException("Missing required view with ID: $resNameStatusBar")
        }

        val toolbarId = R.id.toolbar
        var toolbar = ViewBindings.findChildViewById<Toolbar>(view, toolbarId)
        if (toolbar == null) {
            val resNameToolbar = rootView.resources.getResourceName(toolbarId)
            throw NullPointerException("Missing required view with ID: $resNameToolbar")
        }

        view = view as ConstraintLayout
        // The adBanner used below and the rightContainer read in showFragment both come from this
        // binding.
        binding = ToolbarLayoutBinding(
            view,
            frameLayout,
            fragmentContainer,
            toolbar
        )
        setContentView(view)
        viewModel = ViewModelProvider(this).get(AntiVirusViewModel::class.java).apply {
            // Rewritten on every onCreate, recreation included, from the intent extra.
            bundleParams.value = AntiVirusViewModel.BundleParams(intent.getBooleanExtra(EXTRA_IS_FROM_RECOMMEND, false))
        }
        binding.toolbar.setNavigationOnClickListener {
            // Routed through the dispatcher so the toolbar arrow reaches the same back
            // interception as the system key.
            onBackPressedDispatcher.onBackPressed()
        }
        // The key depends on the entry path: recom_virus_scan_finish_standalone when coming from a
        // recommendation, otherwise main_virus_scan_finish_standalone.
        PageAdManager.preloadPageAd(this, "${if (viewModel.isFromRecommend()) "recom_" else "main_"}virus_scan_finish_standalone")

        val bannerLayout = binding.adBanner
        if (!PageAdManager.isPageAdEnabled("virus_scan_banner", null)) {
            // INVISIBLE rather than GONE keeps the banner's space in the layout.
            bannerLayout.visibility = View.INVISIBLE
        } else {
            // When no loader is registered for this key, nothing is attached and the banner keeps
            // its layout visibility.
            AdsRegistry.reporter.getLoader("virus_scan_banner")?.let {
                bannerAdListener = NativeAdView(this, bannerLayout)
                val loader = it as WaterfallAdsLoader<ViewAd>
                // Loaders that are app-scoped are not given this activity.
                if (!loader.isAppScope) {
                    loader.setActivity(this)
                }
                loader.setAdsListener(bannerAdListener)
                bannerAdListener?.let { listener -> loader.setCallback(listener) }
                loader.cancel()
            }
        }

        viewModel.actionEvent.observe(this, Observer {
            when (it) {
                "a_v_hide_loading" -> {
                    // The banner appears only on page 0; on other pages its visibility is left
                    // unchanged.
                    if (viewModel.getCurPage() == 0) {
                        binding.adBanner.visibility = View.VISIBLE
                    }
                }

                "a_v_update" -> {

                }

                "a_v_clean" -> {

                }

                "a_v_display", "a_v_finish" -> {
                    binding.adBanner.visibility = View.INVISIBLE
                }

                "A_v_finished" -> {

                }
            }
        })

        // The page switcher: each page posts the name of the next one.
        viewModel.actionEvent.observe(this, ResultObserver(this, 0))

        // true when the scan is done: the result screen opens and this activity finishes.
        viewModel.recommendState.observe(this, ScanResultObserver(this, 0))

        // Posted only after the observers are attached, so the update page comes in first.
        viewModel.actionEvent.postValue("a_v_update")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycled and nulled so the ad view is not kept past the activity.
        bannerAdListener?.recycleAd()
        bannerAdListener = null
        dialog?.run {
            try {
                // Any exception from dismissal is swallowed so onDestroy always completes.
                dismissAllowingStateLoss()
            } catch (_: Exception) {
            }
        }
    }

    var bannerAdListener: NativeAdView? = null

    fun showFragment(tag: String, fragment: VirusScanFragment) {
        supportFragmentManager.beginTransaction().run {
            setReorderingAllowed(true)
            // Replace drops the previous page from the container, and the tag names the new one in
            // the fragment manager.
            replace(binding.rightContainer.id, fragment, tag)
            // This commit tolerates being called after state is saved, at the cost of losing the
            // change if the activity is later restored.
            commitAllowingStateLoss()
        }
    }
}
