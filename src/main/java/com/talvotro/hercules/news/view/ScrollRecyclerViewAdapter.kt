package com.talvotro.hercules.news.view

import com.talvotro.hercules.MApp
import com.talvotro.hercules.api.NewsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import news.model.NewsItemInfo

internal suspend fun NewsAdapter.reportItemNews(page: Int) {
    // page must index a NewsItemInfo in items, or the cast throws.
    val data = (items[page] as NewsItemInfo).newsInfo
    if (data != null) {
        val repo = NewsRepository(MApp.context)
        repo.reportNewsAction(
            data.sequence, data.size, 32
        )
    }
}

/** Reports the row's click on GlobalScope, so the report is not cancelled with the row or the activity. */
fun launchReportItemNews(adapter: NewsAdapter, page: Int): Job =
    GlobalScope.launch { adapter.reportItemNews(page) }
