package com.talvotro.hercules.news

import android.app.Activity
import com.zenralix.midevex.RewardVerifier
import com.zenralix.midevex.loader.WaterfallAdsLoader
import midevex.AdsRegistry
import midevex.ShowableAd
import java.util.concurrent.CopyOnWriteArrayList

class RecallAdsManager {
    @JvmField
    var initialized: Boolean = false
    @JvmField
    var adsManager: RewardVerifier<ShowableAd>? = null

    /**
     * Notify loops iterate a snapshot, so callbacks may register or unregister mid-notify without
     * ConcurrentModificationException.
     */
    @JvmField
    val openAdsCallbacks: CopyOnWriteArrayList<RecallCallback> = CopyOnWriteArrayList()

    fun isAdReady(): Boolean {
        if (adsManager == null) {
            return false
        }
        // Ready only while the held ad has not expired
        return adsManager?.let { it.get()?.isExpired() != true } ?: false
    }

    fun addOpenAdsCallback(callback: RecallCallback) {
        openAdsCallbacks.add(callback)
    }

    fun removeOpenAdsCallback(callback: RecallCallback) {
        openAdsCallbacks.remove(callback)
    }

    /**
     * Starts loading an ad for the page unless one is already on its way; returns whether a load
     * is now running.
     */
    fun loadAds(pageId: String): Boolean {
        if (initialized) {
            return true
        }
        @Suppress("UNCHECKED_CAST")
        val loader = AdsRegistry.reporter?.getAd(pageId) as? WaterfallAdsLoader<ShowableAd> ?: return false
        initialized = true
        loader.setCallback(RecallAdsLoadListener(this))
        loader.cancel()
        return true
    }

    /** Shows the held ad; its close reaches the callbacks through RecallAdsCloseListener. */
    fun show(activity: Activity, pageId: String) {
        val ad = adsManager?.get() ?: return
        ad.setCallback(RecallAdsCloseListener(this))
        ad.show(activity)
    }

    fun notifyAdsLoaded() {
        for (callback in openAdsCallbacks) {
            callback.onReady()
        }
    }

    fun notifyAdsClosed() {
        for (callback in openAdsCallbacks) {
            callback.onAdShow()
        }
    }

    companion object {
        /**
         * Default lazy is synchronized, so concurrent first calls create one instance.
         */
        private val instance: Lazy<RecallAdsManager> = lazy { RecallAdsManager() }

        @JvmStatic
        fun getInstance(): RecallAdsManager {
            return instance.value
        }
    }
}
