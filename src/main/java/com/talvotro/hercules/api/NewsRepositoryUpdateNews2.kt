package com.talvotro.hercules.api

import app.message.EventBatch

// Copies the times of the incoming batch onto the successful result's batch and returns that batch.
fun mergeTimesIntoNews(result: ApiResult<EventBatch>): suspend (EventBatch) -> EventBatch = { batch ->
    val news = (result as ApiResult.Success<EventBatch>).data
    news.times = batch.times
    news
}
