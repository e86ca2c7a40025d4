package com.talvotro.hercules.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.api.ResponseStoresKt;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.news.NewsActivity;
import com.talvotro.hercules.news.TrampolineActivity;
import com.talvotro.hercules.removal.DustRemovalActivity;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.talvotro.hercules.result.AlneLinResultActivityV2;
import com.talvotro.hercules.utils.PrefsHolder;

import java.net.URI;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.concurrent.ThreadPools;
import app.message.EventBatch;
import app.message.ModuleInfo;
import app.nano.ProtoMessage;
import app.notification.NotificationSettings;
import backend.StandInServer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import news.model.NewsItemInfo;

/** The recall notifications that each start of the resident notification's service posts, in turn. */
@RunWith(RobolectricTestRunner.class)
public class RecallNotificationTest {
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager manager = app.getSystemService(NotificationManager.class);
    StandInServer server;
    ServiceController<AlneLinNotificationFGService> service;

    @Before
    public void startTheApp() throws Exception {
        forget();
        server = new StandInServer(null).start(URI.create(MApp.Companion.getBASEURL()).getPort());
        // MApp starts the service 5 s after its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        service = Robolectric.buildService(AlneLinNotificationFGService.class, shadowOf(app).getNextStartedService()).create();
    }

    /** The turn, the switches, the news cache and what the processing page records. */
    @After
    public void forget() throws Exception {
        if (server != null) {
            server.stop();
        }
        NotificationSettings.getInstance().preferences.edit().remove(AlneLinFunction.GARBAGE_CLEAN.getIdentity()).commit();
        NotificationSettings.instance = null;
        SharedPreferences.Editor editor = PrefsHolder.commonStore.edit().remove("key_next_recall");
        for (AlneLinFunction function : RecallNotificationHelper.TURNS) {
            editor.remove(function.getIdentity().toLowerCase(Locale.ROOT) + "_pre_time");
        }
        editor.commit();
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> ResponseStoresKt.getNewsDataStore(app)
                .updateData((old, c) -> new EventBatch(), cont));
    }

    /** One start of the service; the recall notification it posted (the resident one aside). */
    StatusBarNotification run() throws Exception {
        manager.cancelAll();
        service.startCommand(0, 1);
        ThreadPools.ioPool.submit(() -> { }).get(10, TimeUnit.SECONDS);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            if (shown.getId() != 1086) {
                return shown;
            }
        }
        return null;
    }

    static String title(StatusBarNotification shown) {
        return shown.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    Intent tap(StatusBarNotification shown) throws Exception {
        shown.getNotification().contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(8, opened.getIntExtra("key_flag", -1));
        return opened;
    }

    @Test
    public void runsPostJunkThenTheSpeakerCleanerAndPassOverJunkOnceItsSwitchIsOff() throws Exception {
        StatusBarNotification junk = run();
        assertEquals("Junk Cleaner", title(junk));
        Intent toProcessing = tap(junk);
        assertEquals(AlneLinFunctionActivity.class.getName(), toProcessing.getComponent().getClassName());
        assertEquals(AlneLinFunction.GARBAGE_CLEAN, toProcessing.getSerializableExtra("key_function_type"));
        assertTrue(toProcessing.getBooleanExtra("key_from_recall", false));
        Robolectric.buildActivity(AlneLinFunctionActivity.class, toProcessing).setup();
        // The processing page cancels the notification it was opened from.
        assertNull(shadowOf(manager).getNotification(junk.getId()));

        // WhatsApp and Facebook are not installed here: the speaker cleaner comes next, and its
        // processing page's result screen offers the speaker cleaner itself.
        StatusBarNotification speaker = run();
        assertEquals("Speaker Cleaner", title(speaker));
        Robolectric.buildActivity(AlneLinFunctionActivity.class, tap(speaker)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        AlneLinResultActivityV2 result = Robolectric.buildActivity(AlneLinResultActivityV2.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        result.headerAdapter.getHeaderLayout().getChildAt(1).performClick();
        assertEquals(DustRemovalActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The junk switch off in the notification settings; the backend holds no news: the next
        // run passes over news and junk to the speaker cleaner.
        AlneLinNotificationSettingActivity settings =
                Robolectric.buildActivity(AlneLinNotificationSettingActivity.class).setup().get();
        RecyclerView list = settings.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sv_btn).performClick();
        assertEquals("Speaker Cleaner", title(run()));
    }

    @Test
    public void withNewsHeldARunPostsItsFirstItemWhichOpensTheTrampolineThenTheNewsPage() throws Exception {
        ModuleInfo item = new ModuleInfo();
        item.sequence = 7;
        item.title = "Storm ahead";
        item.summary = "https://news.example/storm";
        EventBatch batch = new EventBatch();
        batch.events = new ModuleInfo[]{item};
        server.hold("tool-api/news/get_news", ProtoMessage.toBytes(batch));
        // The speaker cleaner was the last one posted.
        PrefsHolder.accessor.putLong("key_next_recall", 4);

        StatusBarNotification news = run();
        assertEquals("Storm ahead", title(news));
        Intent toTrampoline = tap(news);
        assertEquals(TrampolineActivity.class.getName(), toTrampoline.getComponent().getClassName());
        TrampolineActivity trampoline = Robolectric.buildActivity(TrampolineActivity.class, toTrampoline).setup().get();
        assertNull(shadowOf(manager).getNotification(news.getId()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class,
                shadowOf(trampoline).getNextStartedActivity()).setup().get();
        assertEquals("Storm ahead", page.binding.titleView.getText().toString());
        for (int i = 0; i < 100 && page.viewAdapter.items.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, ((NewsItemInfo) page.viewAdapter.items.get(0)).newsInfo.sequence);

        // Reported shown: at news's turn again the run passes over it to junk.
        PrefsHolder.accessor.putLong("key_next_recall", 4);
        assertEquals("Junk Cleaner", title(run()));
    }
}
