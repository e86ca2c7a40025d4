package com.zenralix.attribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvotro.hercules.MApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.HashMap;

import app.network.DeviceIdManager;
import app.prefs.PrefsManager;
import backend.StandInServer;
import policy.ui.PolicyManager;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    static StandInServer server;

    /** A first start: no attribution and no preferences yet. */
    @BeforeClass
    public static void firstStart() throws Exception {
        server = new StandInServer(null).start(URI.create(MApp.Companion.getBASEURL()).getPort());
        AttributionHelper.instance = null;
        PrefsManager.instance = null;
        PolicyManager.instance = null;
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void theStoredAttributionIsSentWithTheNextStartsPolicyRequest() throws Exception {
        MApp app = (MApp) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 500 && AttributeStorage.getAttribution(app) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AttributeStorage.Attribute attribution = AttributeStorage.getAttribution(app);
        assertNotNull(attribution);
        // check-alive-state named no SDK, so the backend's own attribution answered.
        assertEquals("organic", attribution.mediaSource);
        assertTrue(new String(server.last("tool-api/attribute").body).contains("\"client_id\":\"" + DeviceIdManager.uniqueId + "\""));

        // The next start builds its policy request with it; a pushed update fetches at once.
        PolicyManager.instance = null;
        app.onCreate();
        int before = server.received.size();
        PolicyManager.getInstance().handleData(new HashMap<>());
        for (int i = 0; i < 500 && !server.received.subList(before, server.received.size()).stream()
                .anyMatch(r -> r.path.endsWith("tool-api/get-policy")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StandInServer.Received request = server.last("tool-api/get-policy");
        assertEquals("organic", request.params.get("media_source"));
        assertEquals(attribution.installTime, request.params.get("install_time"));
    }
}
