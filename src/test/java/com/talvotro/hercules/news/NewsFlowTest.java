package com.talvotro.hercules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.talvotro.hercules.news.view.ScrollLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.message.ModuleInfo;

@RunWith(RobolectricTestRunner.class)
public class NewsFlowTest {
    final Application app = RuntimeEnvironment.getApplication();

    static ModuleInfo item() {
        ModuleInfo info = new ModuleInfo();
        info.sequence = 7;
        info.title = "Storm ahead";
        info.summary = "https://news.example/storm";
        return info;
    }

    @Test
    public void aNewsItemOpensTheTrampolineThenTheNewsPageWithItsUrl() {
        TrampolineActivity.TrampolineLauncher.start(app, new Bundle(), item());
        Intent toTrampoline = shadowOf(app).getNextStartedActivity();
        assertEquals(TrampolineActivity.class.getName(), toTrampoline.getComponent().getClassName());

        TrampolineActivity trampoline = Robolectric.buildActivity(TrampolineActivity.class, toTrampoline).setup().get();
        // No recall ad here: the trampoline waits its 3 s and goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent toNews = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), toNews.getComponent().getClassName());
        assertEquals("https://news.example/storm", toNews.getStringExtra("url"));
        assertTrue(trampoline.isFinishing());

        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, toNews).setup().get();
        assertEquals("https://news.example/storm", shadowOf(news.binding.webView).getLastLoadedUrl());
        assertEquals("Storm ahead", news.binding.titleView.getText().toString());
    }

    @Test
    public void theHomeKeyLeavesTheNewsPageOnlyWhileTheSheetIsLowered() {
        Intent intent = new Intent(app, NewsActivity.class).putExtra("newsInfo", item());
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class, intent).setup();
        NewsActivity news = controller.get();
        news.binding.scrollLayout.scrollToOpen();
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey");
        app.sendBroadcast(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(news.isFinishing());

        news.binding.scrollLayout.scrollToExit();
        assertEquals(ScrollLayout.Status.EXIT, news.binding.scrollLayout.getCurrentStatus());
        app.sendBroadcast(home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(news.isFinishing());
    }
}
