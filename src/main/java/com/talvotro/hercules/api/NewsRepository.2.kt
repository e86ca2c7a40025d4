package com.talvotro.hercules.api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.message.CounterMessage
import app.message.EmptyMessage
import app.message.EmptyMessage2
import app.message.EventBatch
import app.message.ItemListMessage
import app.message.PassthroughMessage
import app.network.NetworkClient

class NewsRepository private constructor(private val context: Context) {
    suspend fun requestServerNews(): ApiResult<EventBatch> {
        return withContext(Dispatchers.IO) {
            try {
                val request = EmptyMessage2()
                val response = NetworkClient.postProto(context, newsUrl.value, request, EventBatch::class.java)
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
                val response = NetworkClient.postProto(context, reportUrl.value, request, EmptyMessage::class.java)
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
                val response = NetworkClient.postProto(context, notificationUrl.value, request, ItemListMessage::class.java)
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
        // Added first so newsId stays at the front; if displayedIds already holds it, the set
        // drops the repeat and this position is kept.
        times.add(newsId)
        
        for (time in res.displayedIds) {
            times.add(time)
            // The size check comes after the add, so the array can hold 101 ids: newsId plus up to
            // 100 earlier ones.
            if (times.size > 100) break
        }
        
        // A new batch is returned, and res is not modified here.
        val result = EventBatch()
        result.events = res.events
        result.displayedIds = times.toLongArray()
        result.startTime = res.startTime
        
        return result
    }

    companion object {
    }
}
