/*
 * Keeps one lazily created, process-wide holder for an app-open ad, with a showing flag and a
 * listener list; each notify method forwards one event to every registered SplashListener.
 */
package com.talvotro.hercules.splash

import com.zenralix.midevex.RewardVerifier
import java.util.concurrent.CopyOnWriteArrayList
import midevex.ShowableAd

class AppOpenAdsManager {

    companion object {

        private val instance: Lazy<AppOpenAdsManager> = lazy { AppOpenAdsManager() }

        @JvmStatic
        fun getInstance(): AppOpenAdsManager = this.instance.value
    }

    @JvmField
    var appOpenAd: RewardVerifier<ShowableAd>? = null
    @JvmField
    var showing: Boolean = false

    @JvmField
    val openAdsCallbacks: CopyOnWriteArrayList<SplashListener> = CopyOnWriteArrayList()

    fun notifyAdDismissed() = this.openAdsCallbacks.iterator().run {
        while (hasNext()) next().onAdReset()
    }

    fun notifyAdShown() = this.openAdsCallbacks.iterator().run {
        while (hasNext()) next().onAdDismissed()
    }

    fun notifyAdFailed() = this.openAdsCallbacks.iterator().run {
        while (hasNext()) next().onAdReady()
    }

    fun isAdAvailable(): Boolean {
        // Yields false when no ad is set or when get() returns null.
        return this.appOpenAd?.get()?.isReady()?.not() ?: false
    }
}
