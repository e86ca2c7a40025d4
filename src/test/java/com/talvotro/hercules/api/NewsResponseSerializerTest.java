package com.talvotro.hercules.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import androidx.datastore.core.CorruptionException;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import app.message.EventBatch;
import app.message.ModuleInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class NewsResponseSerializerTest {

    private static EventBatch read(byte[] bytes) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> NewsResponseSerializer.INSTANCE.readFrom(new ByteArrayInputStream(bytes), continuation));
    }

    @Test
    public void newsStoreKeepsBatchAndRefusesACorruptFile() throws Exception {
        ModuleInfo news = new ModuleInfo();
        news.sequence = 9;
        news.title = "headline";
        EventBatch batch = new EventBatch();
        batch.events = new ModuleInfo[]{news, news};
        batch.startTime = 100;
        batch.times = new long[]{9, 3};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> NewsResponseSerializer.INSTANCE.writeTo(batch, out, continuation));

        EventBatch stored = read(out.toByteArray());

        assertEquals(2, stored.events.length);
        assertEquals("headline", stored.events[1].title);
        assertEquals(100, stored.startTime);
        assertArrayEquals(new long[]{9, 3}, stored.times);
        try {
            read(Arrays.copyOf(out.toByteArray(), 5));
            fail();
        } catch (Exception expected) {
            // DataStore treats the file as damaged rather than failing the read.
            assertEquals(CorruptionException.class, expected.getClass());
        }
    }
}
