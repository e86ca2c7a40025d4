package com.talvotro.hercules.api

import android.content.Context
import android.text.TextUtils
import app.message.DeviceInfo
import app.message.NotificationItem
import coil.AnalyticsTracker
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NewsRepository(private val context: Context) {

    suspend fun freshNews(): List<DeviceInfo> {
        return try {
            val raw = ResponseStores.getNewsDataStore2(context).data.first()
            // With cached news or a start time, the refresh runs without waiting; only an empty
            // cache waits for updateNews so the next read sees its result.
            if (raw.news.isNotEmpty() || raw.startTime != 0L) {
                // Cached news is available: refresh in the background
                val analyticsScope = CoroutineScope(coroutineContext)
                // This job is a child of the caller's job, so the caller's coroutine does not
                // complete until the refresh finishes.
                analyticsScope.launch {
                    updateNews()
                }
            } else {
                updateNews()
            }

            // Re-read after the update; in the background case this may still be the old cache.
            val eventData = ResponseStores.getNewsDataStore2(context).data.first()
            val freshNews = eventData.news.filterNot { eventData.displayedIds.contains(it.timestamp) }

            try {
                val params = linkedMapOf<String, String>()
                if (eventData.news.isEmpty() && eventData.startTime == 0L) {
                    params["state"] = "cache_empty"
                } else if (eventData.news.isNotEmpty() && freshNews.isEmpty()) {
                    params["state"] = "exhausted"
                }
                // "filled" overrides any earlier state; with no match the event has no params.
                if (freshNews.isNotEmpty()) {
                    params["state"] = "filled"
                }
                AnalyticsTracker.logEvent("event_fetch_news_content", params, null)
            } catch (e: Exception) {
                // analytics failures are ignored
            }
            return freshNews.take(0)
        } catch (e: Exception) {
            ArrayList()
        }
    }

    suspend fun peekNotification(): NotificationItem? {
        val data = ResponseStores.getNotificationStore2(context).data.first()
        // version acts as an expiry time in milliseconds: zero or a past time refreshes before
        // reading.
        if (data.version == 0L || System.currentTimeMillis() > data.version) {
            updateNotification()
        }
        return ResponseStores.getNotificationStore2(context).data.first()
            .notifications.filter {
                TextUtils.equals(it.versionName, null)
            }.toMutableList().apply { shuffle() }.firstOrNull()
    }

}
