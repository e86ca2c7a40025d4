/*
 * Declares one file-backed DataStore for each cached response, each with its own file name and
 * serializer.
 */
package com.talvotro.hercules.api

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.message.EventBatch
import app.message.ItemListMessage

/**
 * The delegate creates each store once per process, so all access to a file should go through its
 * property.
 */
val Context.newsDataStore: DataStore<EventBatch> by dataStore(
    fileName = "NewsResponse.pb",
    serializer = NewsResponseSerializer
)

val Context.notificationStore: DataStore<ItemListMessage> by dataStore(
    fileName = "notificationResponse.pb",
    serializer = NotificationResponseSerializer
)
