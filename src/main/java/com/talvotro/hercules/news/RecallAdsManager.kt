package com.talvotro.hercules.news

import midevex.ShowableAd
import com.zenralix.midevex.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo
import java.util.concurrent.CopyOnWriteArrayList

class RecallAdsManager {
    var initialized: Boolean = false

    var adsManager: o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<ShowableAd>? = null

    /**
     * Notify loops iterate a snapshot, so callbacks may register or unregister mid-notify without
     * ConcurrentModificationException.
     */
    val openAdsCallbacks: CopyOnWriteArrayList<RecallCallback> = CopyOnWriteArrayList()

    fun isAdReady(): Boolean {
        if (adsManager == null) {
            return false
        }
        // Ready only while the held ad reports false from do_()
        return adsManager?.let { it.do_() != true } ?: false
    }

    fun notifyAdsLoaded() {
        for (callback in openAdsCallbacks) {
            callback.onReady()
        }
    }

    fun notifyAdsClosed() {
        for (callback in openAdsCallbacks) {
            callback.onStart()
        }
    }

    companion object {
        /**
         * Default lazy is synchronized, so concurrent first calls create one instance.
         */
        private val instance: Lazy<RecallAdsManager> = lazy { RecallAdsManager() }
        fun getInstance(): RecallAdsManager {
            return instance.value
        }
    }
}
