/*
 * Converts the stored item list to and from bytes for a DataStore, reading the whole stream into a
 * new message and writing it in one call, with both steps on the IO dispatcher.
 */
package com.talvotro.hercules.api

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.message.ItemListMessage
import app.nano.ProtoMessage
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NotificationResponseSerializer : Serializer<ItemListMessage> {
    override val defaultValue: ItemListMessage
        get() = ItemListMessage().apply {
            this.version = 0L
            this.items = emptyArray()
        }

    override suspend fun readFrom(input: InputStream): ItemListMessage =
        withContext(Dispatchers.IO) {
            try {
                val bytes = input.readBytes()
                val message = ItemListMessage()
                ProtoMessage.mergeFrom(message, bytes)
                message
            } catch (e: Exception) {
                // Any read or merge failure becomes CorruptionException, the type DataStore
                // expects for unreadable data.
                throw CorruptionException(" Cannot read proto.", e)
            }
        }

    override suspend fun writeTo(t: ItemListMessage, output: OutputStream) =
        withContext(Dispatchers.IO) {
            try {
                output.write(ProtoMessage.toByteArray(t))
                output.flush()
            } catch (e: IOException) {
                throw CorruptionException(" Cannot write.", e)
            }
        }
}
