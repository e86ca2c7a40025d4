/*
 * Shows a loading screen between a tapped news item and NewsActivity, giving an ad a chance to
 * appear first. onCreate reads the news item from the intent, records a tracking event, may cancel
 * a notification, and then either starts an ad through the shared RecallAdsManager or relies on a
 * fixed timer alone. The ad manager answers through the RecallCallback methods: onReady and
 * onFailed go through doNextAction, which waits out the minimum display time and shows the ad only
 * while resumed, otherwise setting pendingNext for onResume. Unless an ad is shown first, the
 * fallback timer ends in openNewsDetail, which starts the detail screen and finishes this one.
 */
package com.talvotro.hercules.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import coil.TrackingHelpers
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.MideVex
import com.zenralix.midevex.loader.AdHolder
import midevex.ShowableAd
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.MApp
import app.message.ModuleInfo
import ads4.PageAdManager
import util.ActivityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap
import kotlin.math.abs

class TrampolineActivity : AppCompatActivity(), RecallCallback {

    /**
     * Set in onCreate; doNextAction measures the elapsed display time against it.
     */
    private var startTime = 0L
    /**
     * Fallback timer that opens the detail; it is cancelled only when doNextAction shows the ad.
     */
    private var loadJob: Job? = null
    /**
     * True between onResume and onPause; an ad is shown only while this holds.
     */
    private var resumed = false
    /**
     * Set when the ad becomes ready while paused, so that onResume runs doNextAction then.
     */
    private var pendingNext = false

    private var newsData: ModuleInfo? = null
    private var extendData: Bundle? = null

    private val adPageId = "hotspot_recall_standalone"

    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        setContentView(R.layout.activity_trampoline_news)
        ActivityUtils.setup(this)
        intent?.apply {
            extendData = getBundleExtra("extra_extend_data")

            // A missing or wrongly typed extra leaves newsData null, and openNewsDetail then only
            // finishes.
            newsData = getParcelableExtra<Parcelable>("extra_tr_data") as? ModuleInfo
            source = getStringExtra("source") ?: ""

            // Missing fields become empty strings, so every key is present in the event.
            val params = HashMap<String, String>().apply {
                set("news_id", newsData?.sequence?.toString() ?: "")
                set("title", newsData?.title ?: "")
                set("url", newsData?.summary ?: "")
                set("source", source)
                set("template_ID", newsData?.size?.toString() ?: "")
                set("category", newsData?.tag ?: "")
            }
            TrackingHelpers.trackEvent(
                "event_hotspot_loading_show",
                params,
                this@TrampolineActivity
            )

            val keyNotifyId = "key_notify_id"
            val keyFlag = "key_flag"
            // Only flag value 8 together with a notification id other than -1 cancels a
            // notification; any exception from the cancel is ignored.
            if (intent.getIntExtra(keyFlag, -1) == 8) {
                val notifyId = intent.getIntExtra(keyNotifyId, -1)
                if (notifyId != -1) {
                    try {
                        val nm = NotificationManagerCompat.from(this@TrampolineActivity)
                        nm.cancel(notifyId)
                    } catch (e: Exception) {}
                }
            }
        }

        // Without ads the timer fires after 3 seconds; with an ad ready or a load that returned
        // true, it waits 8 seconds instead.
        var delayTime = 3000L
        if (PageAdManager.isPageAdEnabled(adPageId, MApp.instance)) {
            val adsManager = RecallAdsManager.getInstance()
            adsManager.addOpenAdsCallback(this)

            // For an ad that is already ready, notifyAdsLoaded is called; otherwise the result of
            // loadAds decides whether to wait longer.
            val hasAds = if (adsManager.isAdReady()) {
                adsManager.notifyAdsLoaded()
                true
            } else {
                adsManager.loadAds(adPageId)
            }

            if (hasAds) {
                delayTime = 8000L
            }
        }

        loadJob = lifecycleScope.launch {
            delay(delayTime)
            openNewsDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared holder is cleared and this callback removed, so later ad events do not reach
        // the destroyed activity.
        val recallAdsManager = RecallAdsManager.getInstance()
        val ads: MideVex? = recallAdsManager.adsManager?.get()
        // An ad that was loaded but not shown (not expired) is released with the screen.
        if (ads != null && !ads.isExpired()) {
            @Suppress("UNCHECKED_CAST")
            (recallAdsManager.adsManager as? AdHolder<ShowableAd>)?.destroy()
        }
        recallAdsManager.adsManager = null
        RecallAdsManager.getInstance().removeOpenAdsCallback(this)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true

        if (pendingNext) {
            pendingNext = false
            doNextAction()
        }
    }

    private fun doNextAction() {
        lifecycleScope.launch {
            // The loading screen stays at least MIN_SHOW_TIME in all.
            val waitUntil = MIN_SHOW_TIME - abs(System.currentTimeMillis() - startTime)
            var delayTime = 0L
            // never wait a negative time
            if (0L < waitUntil) {
                delayTime = waitUntil
            }
            delay(delayTime)

            // If this check fails nothing more is done here, and the fallback timer still opens
            // the detail.
            if (!SystemInfo.class_(this@TrampolineActivity)) {
                return@launch
            }

            // An ad that is no longer ready sends the user straight to the detail.
            if (!RecallAdsManager.getInstance().isAdReady()) {
                openNewsDetail()
                return@launch
            }

            if (resumed) {
                RecallAdsManager.getInstance().show(this@TrampolineActivity, adPageId)
                loadJob?.cancel()
            } else {
                // While paused, onResume will run this again.
                pendingNext = true
            }
        }
    }

    /**
     * With no newsData it only finishes; the source is always added to the extra bundle before it
     * is passed on.
     */
    private fun openNewsDetail() {
        newsData?.let { newsInfo ->
            if (extendData == null) {
                extendData = Bundle()
            }
            extendData?.putString("source", source)

            val intent = Intent(this, NewsActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("id", newsInfo.sequence)
                    putExtra("title", newsInfo.title)
                    putExtra("url", newsInfo.summary)
                    putExtra("template_ID", newsInfo.size)
                    putExtra("news_scene", newsInfo.versionName)
                    putExtra("category", newsInfo.tag)
                    putExtra("newsInfo", newsInfo)
                    extendData?.let {
                        // These extras are added last, so matching keys such as "source" or
                        // "title" override the values set above.
                        putExtras(it)
                    }
                }
            startActivity(intent)
        }
        finish()
        // No enter animation, a fade-out for this screen.
        overridePendingTransition(0, R.anim.tr_fade_out)
    }

    /**
     * Back presses do nothing, so only the timer or the ad leaves this screen.
     */
    @kotlin.Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }

    override fun onClosed() {

    }

    /**
     * The detail opens once the ad shows, and the callback is removed so that further ad events
     * are ignored.
     */
    override fun onAdShow() {
        openNewsDetail()
        RecallAdsManager.getInstance().removeOpenAdsCallback(this)
    }

    override fun onFailed() {
        if (resumed) {
            doNextAction()
        } else {
            // While paused, any pending step is dropped, leaving the fallback timer to open the
            // detail.
            pendingNext = false
        }
    }

    override fun onReady() {
        if (resumed) {
            doNextAction()
        } else {
            pendingNext = true
        }
    }


    companion object TrampolineLauncher {
        private const val MIN_SHOW_TIME = 3000L

        /**
         * Always sends source "recom"; a null newsInfo makes the screen only finish when the timer
         * fires.
         */
        fun start(
            cxt: Context,
            extendData: Bundle? = null,
            newsInfo: Parcelable? = null,
        ) {

            val intent = Intent(cxt, TrampolineActivity::class.java)
                .putExtra("extra_tr_data", newsInfo)
                .putExtra("source", "recom")

            // This compares by reference with Bundle.EMPTY, so a null bundle or any other empty
            // bundle is still put.
            if (extendData != Bundle.EMPTY) {
                intent.putExtra("extra_extend_data", extendData)
            }

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            cxt.startActivity(intent)
        }
    }

}
