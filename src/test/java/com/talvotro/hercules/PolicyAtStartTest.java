package com.talvotro.hercules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.HashMap;

import app.bootstrap.Bootstrap;
import app.json.InstanceCreatorBase;
import app.messages.PageSet;
import app.messages.PageValue;
import app.messages.StringList;
import app.nano.ProtoMessage;
import app.network.DeviceIdManager;
import app.prefs.PrefsManager;
import app.tracker.TrackerImpl;
import backend.StandInServer;
import policy.ui.PolicyManager;

/** The policy the backend holds reaches the app at its start: MApp's change listener reports it and applies its event black list. */
@RunWith(RobolectricTestRunner.class)
public class PolicyAtStartTest {
    static StandInServer server;

    @BeforeClass
    public static void firstStartWithAPolicyOnTheBackend() throws Exception {
        PageValue blackList = new PageValue();
        blackList.title = "key_event_black_list";
        blackList.level = 32;
        blackList.enabled = false;
        StringList names = new StringList();
        names.values = new String[]{"event_unwanted"};
        blackList.setLink(names);
        PageSet policy = new PageSet();
        policy.revision = (3L << 32) | 7;
        policy.pages = new PageValue[]{blackList};
        server = new StandInServer(null).start(URI.create(MApp.Companion.getBASEURL()).getPort());
        server.hold("tool-api/get-policy", ProtoMessage.toBytes(policy));
        PrefsManager.instance = null;
        PolicyManager.instance = null;
        Bootstrap.tracker = null;
        InstanceCreatorBase.instance = null;
        DeviceIdManager.initialized = false;
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void theFetchedPolicyIsReportedAndItsBlackListApplied() throws Exception {
        MApp app = (MApp) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 500 && PolicyManager.getInstance().getPolicyVersion() != ((3L << 32) | 7); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        TrackerImpl tracker = (TrackerImpl) Bootstrap.getTracker(app);
        for (int i = 0; i < 100 && !String.join("\n", server.syncBatches).contains("event_policy_changed"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            if (InstanceCreatorBase.instance.bridge != null) {
                InstanceCreatorBase.instance.bridge.flushTask.run();
            }
        }
        tracker.track("event_unwanted", new HashMap<String, Object>());
        tracker.track("event_wanted", new HashMap<String, Object>());
        for (int i = 0; i < 100 && !String.join("\n", server.syncBatches).contains("event_wanted"); i++) {
            Thread.sleep(50);
            InstanceCreatorBase.instance.bridge.flushTask.run();
        }

        String batches = String.join("\n", server.syncBatches);
        assertTrue(batches, batches.contains("\"#event_name\":\"event_policy_changed\""));
        assertTrue(batches, batches.contains("\"policy_version\":7"));
        assertTrue(batches.contains("\"policy_group\":3"));
        assertTrue(batches.contains("event_wanted"));
        assertFalse(batches.contains("event_unwanted"));
    }
}
