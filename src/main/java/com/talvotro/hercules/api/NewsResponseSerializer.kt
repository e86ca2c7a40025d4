/*
 * Stores EventBatch protobuf messages through DataStore. readFrom reads the whole stream into a
 * new EventBatch, and writeTo serializes one and flushes it, both on the IO dispatcher. Each turns
 * its handled failure into a CorruptionException.
 */
package com.talvotro.hercules.api

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.message.EventBatch
import app.message.ModuleInfo
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.nano.ProtoMessage

object NewsResponseSerializer : Serializer<EventBatch> {
    override val defaultValue: EventBatch
        get() {
            // The populated instance is discarded; a fresh message is returned as the default.
            EventBatch().also {
                it.events = arrayOf<ModuleInfo>()
                it.startTime = 0
                it.times = LongArray(0)
            }
            return EventBatch()
        }

    override suspend fun readFrom(input: InputStream): EventBatch {
        return withContext(Dispatchers.IO) {
            try {
                val byteArray: ByteArray = input.readBytes()
                val batch = EventBatch()
                // Merging into a freshly made batch means the result holds only fields decoded
                // from these bytes.
                ProtoMessage.mergeFrom(batch, byteArray)
                return@withContext batch
            } catch (exception: InvalidProtocolBufferNanoException) {
                throw CorruptionException(" Cannot read proto.", exception)
            }
        }
    }

    override suspend fun writeTo(t: EventBatch, output: OutputStream) {
        withContext(Dispatchers.IO) {
            try {
                // The whole message is encoded into one array first, then written in a single
                // call.
                output.write(ProtoMessage.toByteArray(t))
                output.flush()
            } catch (exception: IOException) {
                throw CorruptionException(" Cannot write.", exception)
            }
        }
    }
}
