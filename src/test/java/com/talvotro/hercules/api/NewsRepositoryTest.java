package com.talvotro.hercules.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.message.EventBatch;
import app.message.ModuleInfo;
import backend.StandInServer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class NewsRepositoryTest {
    static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new StandInServer(null).start(java.net.URI.create(com.talvotro.hercules.MApp.Companion.getBASEURL()).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    static ModuleInfo news(long id, String title) {
        ModuleInfo info = new ModuleInfo();
        info.sequence = id;
        info.title = title;
        return info;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void freshNewsFetchesTheServersNewsAndSkipsTheOnesReportedAsShown() throws Exception {
        EventBatch batch = new EventBatch();
        batch.events = new ModuleInfo[]{news(1, "first"), news(2, "second")};
        batch.startTime = 5;
        server.hold("tool-api/news/get_news", app.nano.ProtoMessage.toBytes(batch));
        Context context = RuntimeEnvironment.getApplication();
        NewsRepository repository = new NewsRepository(context);

        List<ModuleInfo> fresh = (List<ModuleInfo>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> repository.freshNews(cont));
        assertEquals(2, fresh.size());
        assertEquals("first", fresh.get(0).title);

        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repository.reportNewsAction(1, 0, 1, cont));
        fresh = (List<ModuleInfo>) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> repository.freshNews(cont));
        assertEquals(1, fresh.size());
        assertEquals("second", fresh.get(0).title);
    }
}
