package com.talvotro.hercules.api

import android.content.Context
import app.message.ModuleInfo
import com.talvotro.hercules.MApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class NewsRepository(private val context: Context) {
    suspend fun allNewsList(): List<ModuleInfo> {
        val news = ArrayList<ModuleInfo>()
        // A read failure or null items gives an empty list, never an exception.
        try {
            ResponseStores.getNewsDataStore2(context).data.first().items?.let {
                news.addAll(it)
            }
        } catch (e: Exception) {

        }
        return news
    }

    suspend fun updateNews() {
        try {
            val result = withContext(Dispatchers.IO) {
                requestServerNews(this@NewsRepository)
            }
            // Only a successful result rewrites the store. Otherwise the cached news stays as it
            // was.
            if (result is ApiResult.Success) {
                ResponseStores.getNewsDataStore2(context).updateData { storedApiResponse ->
                    updateNewsStore(storedApiResponse, result)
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
                ResponseStores.getNewsDataStore2(context).updateData { storedApiResponse ->
                    reportNewsActionStore(newsId, storedApiResponse)
                }
            }
            // The local store is changed before this request and stays changed if the request
            // fails. If the store update throws, the request is skipped.
            withContext(Dispatchers.IO) {
                requestServerNewsAction(newsId, actionTime, action, this@NewsRepository)
            }
        } catch (e: Exception) {

        }
    }

    suspend fun updateNotification() {
        // Unlike the other methods here, this has no try/catch, so request or store failures reach
        // the caller.
        val result = withContext(Dispatchers.IO) {
            requestServerNotifications(this@NewsRepository)
        }
        if (result is ApiResult.Success) {
            ResponseStores.getNotificationStore2(context).updateData { storedApiResponse ->
                updateNotificationStore(storedApiResponse, result)
            }
        } else if (result is ApiResult.Error) {
        }
    }

    companion object {
        /**
         * The base URL is read once, on first use of each value.
         */
        val NEWS_URL by lazy { MApp.getBaseUrl() + "tool-api/news/get_news" }
        val NOTIFICATION_URL by lazy { MApp.getBaseUrl() + "tool-api/get-notification" }
        val REPORT_URL by lazy { MApp.getBaseUrl() + "tool-api/news/report" }
    }
}
