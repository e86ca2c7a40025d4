package com.talvotro.hercules.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import analytics.proto.AnalyticsEvent;
import analytics.proto.NestedProtoMessage;
import app.nano.ProtoMessage;
import backend.StandInServer;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest {
    static StandInServer server;

    /**
     * The app reads the backend address once per run, before a test's own set-up: serve it where
     * it points.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        server = new StandInServer(null).start(0);
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", server.baseUrl());
        }
        String base = MApp.Companion.getBASEURL();
        if (!base.equals(server.baseUrl())) {
            server.stop();
            server = new StandInServer(null).start(URI.create(base).getPort());
        }
    }

    /** The calls reach the app through MApp.instance, which an MApp sets as it is made. */
    @Before
    public void makeApp() {
        new MApp();
    }

    @After
    public void forgetTheOffer() throws Exception {
        Field cached = UpgradeManager.class.getDeclaredField("upgradeInfo");
        cached.setAccessible(true);
        cached.set(UpgradeManager.Companion.getInstance(), null);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    AnalyticsEvent fetch() throws Exception {
        AtomicReference<AnalyticsEvent> got = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        UpgradeManager.Companion.getInstance().fetchUpgradeState(info -> {
            got.set(info);
            done.set(true);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.get());
        return got.get();
    }

    @Test
    public void anUpgradeOfferedByTheBackendShowsTheUpgradeDialog() throws Exception {
        AnalyticsEvent offer = new AnalyticsEvent();
        offer.timestamp = 34;
        offer.name = "Faster scans";
        NestedProtoMessage answer = new NestedProtoMessage();
        answer.child = offer;
        server.hold("tool-api/get-upgrade-info", ProtoMessage.toBytes(answer));

        AnalyticsEvent info = fetch();
        assertEquals(34, info.timestamp);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpgradeDialogFragment dialog = UpgradeManager.Companion.getInstance().showUpgradeDialog(activity, "setting");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Faster scans", ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText().toString());
        dialog.binding.actionView.performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noAnswerFromTheBackendDeliversNothing() throws Exception {
        server.hold("tool-api/get-upgrade-info", new byte[]{(byte) 0xff});
        assertNull(fetch());
    }
}
