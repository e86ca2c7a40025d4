package com.talvotro.hercules.news.view

import com.talvotro.hercules.MApp
import com.talvotro.hercules.api.NewsRepository
import news.model.NewsItemInfo

internal suspend fun ScrollRecyclerViewAdapter.reportItemNews(page: Int) {
    // page must index a NewsItemInfo in items, or the cast throws.
    val data = (items[page] as NewsItemInfo).newsInfo
    if (data != null) {
        val repo = NewsRepository(MApp.getContext())
        repo.reportNewsAction(
            data.sequence, data.size, 32
        )
    }
}
