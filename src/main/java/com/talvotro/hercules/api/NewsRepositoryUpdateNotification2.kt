package com.talvotro.hercules.api

import app.message.ItemListMessage

// Ignores the incoming message and returns the successful result's message.
fun notificationFromResult(result: ApiResult<ItemListMessage>): suspend (ItemListMessage) -> ItemListMessage = { _ ->
    (result as ApiResult.Success<ItemListMessage>).data
}
