package com.zenralix.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.messages.PageSet;
import app.messages.PageValue;
import app.nano.ProtoMessage;
import app.network.DeviceIdManager;
import app.prefs.PrefsManager;
import backend.StandInServer;
import policy.ui.PolicyManager;

@RunWith(RobolectricTestRunner.class)
public class AdConfigurationActivityTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
        PolicyManager.instance = null;
        DeviceIdManager.initialized = false;
    }

    @Test
    public void pickedPolicyFileIsAppliedAndTheTestNotificationShows() throws Exception {
        StandInServer server = new StandInServer(null).start(0);
        PolicyRequest.Builder builder = new PolicyRequest.Builder();
        builder.url = server.baseUrl() + "tool-api/get-policy";
        PolicyManager.init(context, new PolicyRequest(builder));
        PageValue value = new PageValue();
        value.layout = "page_ads_control";
        value.title = "key_disable";
        value.level = 11;
        value.enabled = false;
        value.setBoolean(true);
        PageSet policy = new PageSet();
        policy.revision = 4;
        policy.pages = new PageValue[]{value};

        AdConfigurationActivity activity = Robolectric.buildActivity(AdConfigurationActivity.class).setup().get();
        activity.loadPolicy(ProtoMessage.toByteArray(policy));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(true, PrefsManager.getInstance(context).getPreferences("page_ads_control").getBoolean("key_disable", false));
        assertEquals(-1L, PolicyManager.getInstance().getPolicyVersion());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(1));
        server.stop();
    }
}
