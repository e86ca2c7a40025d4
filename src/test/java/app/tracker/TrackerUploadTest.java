package app.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.zenralix.tracker.TrackerConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import app.analytics.device.DeviceInfoCollector;
import app.analytics.device.EventFlusher;
import app.bootstrap.Bootstrap;
import app.json.InstanceCreatorBase;
import app.network.DeviceIdManager;
import app.prefs.PrefsManager;
import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TrackerUploadTest {
    Context context;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
        Bootstrap.tracker = null;
        InstanceCreatorBase.instance = null;
        DeviceIdManager.initialized = false;
        server = new StandInServer(null).start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Reports the install with the tracker pointed at url, tracks two events, waits for the backlog. */
    DeviceInfoCollector trackTwoEvents(String url) throws Exception {
        TrackerImpl tracker = (TrackerImpl) Bootstrap.getTracker(context);
        TrackerConfiguration configuration = new TrackerConfiguration(context, TrackerConfiguration.DistinctIdType.ANDROID_ID);
        configuration.serverUrl = url;
        tracker.setAllowedEvents(Collections.singleton("event_blocked"));
        tracker.reportInstall(configuration);
        tracker.track("event_kept", new HashMap<String, Object>());
        tracker.track("event_blocked", new HashMap<String, Object>());
        DeviceInfoCollector collector = InstanceCreatorBase.instance;
        // The install is reported from FlushTask's thread, which builds the uploader.
        for (int i = 0; i < 250 && collector.bridge == null; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && (collector.eventListener.executor.getQueue().size() > 0
                || collector.eventListener.executor.getActiveCount() > 0); i++) {
            Thread.sleep(20);
        }
        return collector;
    }

    static int backlogFiles(DeviceInfoCollector collector) {
        File[] files = collector.eventListener.backlogDir.listFiles();
        return files == null ? 0 : files.length;
    }

    @Test
    public void trackedEventReachesSyncAndBlackListedOneDoesNot() throws Exception {
        DeviceInfoCollector collector = trackTwoEvents(server.baseUrl() + "td");
        collector.bridge.flushTask.run();

        String batches = String.join("\n", server.syncBatches);
        assertTrue(batches.contains("\"#event_name\":\"event_kept\""));
        assertTrue(batches.contains("\"#app_id\":\"" + context.getPackageName() + "\""));
        assertTrue(batches.contains("\"#distinct_id\""));
        assertFalse(batches.contains("event_blocked"));
        assertEquals(0, backlogFiles(collector));
    }

    @Test
    public void failedUploadKeepsTheBacklogForTheNextFlush() throws Exception {
        StandInServer gone = new StandInServer(null).start(0);
        String goneUrl = gone.baseUrl() + "td";
        gone.stop();
        DeviceInfoCollector collector = trackTwoEvents(goneUrl);
        collector.bridge.flushTask.run();
        int kept = backlogFiles(collector);
        assertTrue(kept > 0);

        new EventFlusher(context, server.baseUrl() + "td", context.getPackageName(),
                collector.eventListener, collector.uploaderLock).flushTask.run();
        assertTrue(String.join("\n", server.syncBatches).contains("event_kept"));
        assertEquals(0, backlogFiles(collector));
    }

    /** Queues a user_set of plan and waits until it is in the backlog. */
    static void userSet(DeviceInfoCollector collector, String plan) throws Exception {
        String event = "{\"#type\":\"user_set\",\"properties\":{\"plan\":\"" + plan + "\"}}";
        collector.eventListener.enqueue(new DeviceInfoCollector.Payload(0, event.getBytes()));
        collector.eventListener.executor.submit(() -> { }).get();
    }

    @Test
    public void aUserSetThatPutsBackTheSavedValueIsSent() throws Exception {
        DeviceInfoCollector collector = trackTwoEvents(server.baseUrl() + "td");
        userSet(collector, "basic");
        collector.bridge.flushTask.run();
        // One batch changes the plan, then sets it back to the saved one.
        userSet(collector, "pro");
        userSet(collector, "basic");
        collector.bridge.flushTask.run();
        collector.bridge.executor.submit(() -> { }).get();

        String batches = String.join("\n", server.syncBatches);
        assertTrue(batches.contains("\"plan\":\"pro\""));
        assertEquals(2, batches.split("\"plan\":\"basic\"", -1).length - 1);
    }

    /** Usage access the user granted in the system settings is among the granted permissions reported. */
    @Test
    public void usageAccessGrantedInTheSettingsIsReportedAsGranted() {
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(Arrays.asList(PermissionUtil.getGrantedPermissions(context).split(","))
                .contains("android.permission.PACKAGE_USAGE_STATS"));
    }
}
