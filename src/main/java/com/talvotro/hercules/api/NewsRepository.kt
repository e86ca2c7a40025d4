package com.talvotro.hercules.api

import android.content.Context
import android.text.TextUtils
import app.message.CounterMessage
import app.message.DeviceInfo
import app.message.EmptyMessage
import app.message.EmptyMessage2
import app.message.EventBatch
import app.message.ItemListMessage
import app.message.ModuleInfo
import app.message.PassthroughMessage
import app.network.NetworkClient
import coil.AnalyticsTracker
import com.talvotro.hercules.MApp
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsRepository(private val context: Context) {

    suspend fun freshNews(): List<ModuleInfo> {
        return try {
            val raw = context.newsDataStore.data.first()
            // With cached news or a start time, the refresh runs without waiting; only an empty
            // cache waits for updateNews so the next read sees its result.
            if (raw.events.isNotEmpty() || raw.startTime != 0L) {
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
            val eventData = context.newsDataStore.data.first()
            val freshNews = eventData.events.filterNot { eventData.times.contains(it.sequence) }

            try {
                val params = linkedMapOf<String, String>()
                if (eventData.events.isEmpty() && eventData.startTime == 0L) {
                    params["state"] = "cache_empty"
                } else if (eventData.events.isNotEmpty() && freshNews.isEmpty()) {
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
            return freshNews
        } catch (e: Exception) {
            ArrayList()
        }
    }

    suspend fun peekNotification(): DeviceInfo? {
        val data = context.notificationStore.data.first()
        // version acts as an expiry time in milliseconds: zero or a past time refreshes before
        // reading.
        if (data.version == 0L || System.currentTimeMillis() > data.version) {
            updateNotification()
        }
        return context.notificationStore.data.first()
            .items.filter {
                TextUtils.equals(it.appVersion, null)
            }.toMutableList().apply { shuffle() }.firstOrNull()
    }

    suspend fun allNewsList(): List<ModuleInfo> {
        val news = ArrayList<ModuleInfo>()
        // A read failure or null items gives an empty list, never an exception.
        try {
            context.newsDataStore.data.first().events?.let {
                news.addAll(it)
            }
        } catch (e: Exception) {

        }
        return news
    }

    suspend fun updateNews() {
        try {
            val result = withContext(Dispatchers.IO) {
                requestServerNews()
            }
            // Only a successful result rewrites the store. Otherwise the cached news stays as it
            // was.
            if (result is ApiResult.Success) {
                context.newsDataStore.updateData { storedApiResponse ->
                    mergeTimesIntoNews(result)(storedApiResponse)
                }
            } else if (result is ApiResult.Error) {
            }
        } catch (e: Exception) {

        }
    }

    suspend fun reportNewsAction(newsId: Long, actionTime: Long, action: Int) {
        try {
            // actions 1 and 2 also change the locally stored news
            if (action == 1 || action == 2) {
                context.newsDataStore.updateData { storedApiResponse ->
                    addDisplayedNews(newsId, storedApiResponse)
                }
            }
            // The local store is changed before this request and stays changed if the request
            // fails. If the store update throws, the request is skipped.
            withContext(Dispatchers.IO) {
                requestServerNewsAction(newsId, actionTime, action)
            }
        } catch (e: Exception) {

        }
    }

    suspend fun updateNotification() {
        // Unlike the other methods here, this has no try/catch, so request or store failures reach
        // the caller.
        val result = withContext(Dispatchers.IO) {
            requestServerNotifications()
        }
        if (result is ApiResult.Success) {
            context.notificationStore.updateData { storedApiResponse ->
                notificationFromResult(result)(storedApiResponse)
            }
        } else if (result is ApiResult.Error) {
        }
    }

    suspend fun requestServerNews(): ApiResult<EventBatch> {
        return withContext(Dispatchers.IO) {
            try {
                val request = EmptyMessage2()
                val response = NetworkClient.postProto(context, NEWS_URL, request, EventBatch::class.java)
                // A failed response is turned into an exception so the catch below reports it as
                // ApiResult.Error, the same way as network errors.
                if (!response.isSuccess) throw Exception(response.message)
                ApiResult.Success(response.body)
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }

    suspend fun requestServerNewsAction(newsId: Long, templateId: Long, action: Int): ApiResult<EmptyMessage> {
        return withContext(Dispatchers.IO) {
            try {
                // The report reuses the counter fields: newsId goes in startTime, templateId in
                // endTime and action in count.
                val request = CounterMessage().apply {
                    startTime = newsId
                    endTime = templateId
                    count = action
                }
                val response = NetworkClient.postProto(context, REPORT_URL, request, EmptyMessage::class.java)
                if (!response.isSuccess) throw Exception(response.message)
                ApiResult.Success(response.body)
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }

    }

    suspend fun requestServerNotifications(): ApiResult<ItemListMessage> {
        return withContext(Dispatchers.IO) {
            try {
                val request = PassthroughMessage()
                val response = NetworkClient.postProto(context, NOTIFICATION_URL, request, ItemListMessage::class.java)
                if (!response.isSuccess) throw Exception(response.message)
                ApiResult.Success(response.body)
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }

    // Puts newsId in front of the already displayed ids and stops adding once more than 100 are collected.
    private fun addDisplayedNews(newsId: Long, res: EventBatch): EventBatch {
        val times = LinkedHashSet<Long>()
        // Added first so newsId stays at the front; if the displayed ids already hold it, the set
        // drops the repeat and this position is kept.
        times.add(newsId)

        for (time in res.times) {
            times.add(time)
            // The size check comes after the add, so the array can hold 101 ids: newsId plus up to
            // 100 earlier ones.
            if (times.size > 100) break
        }

        // A new batch is returned, and res is not modified here.
        val result = EventBatch()
        result.events = res.events
        result.times = times.toLongArray()
        result.startTime = res.startTime

        return result
    }

    companion object {
        /**
         * The base URL is read once, on first use of each value.
         */
        val NEWS_URL by lazy { MApp.BASEURL + "tool-api/news/get_news" }
        val NOTIFICATION_URL by lazy { MApp.BASEURL + "tool-api/get-notification" }
        val REPORT_URL by lazy { MApp.BASEURL + "tool-api/news/report" }
    }
}
