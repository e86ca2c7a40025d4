package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zenralix.policy.PolicyRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import app.messages.PageSet;
import app.messages.PageValue;
import app.network.DeviceIdManager;
import app.pending.MultiProcessPreferences;
import app.prefs.PrefsManager;
import backend.StandInServer;
import policy.ui.PolicyManager;

@RunWith(RobolectricTestRunner.class)
public class PolicyFetchTest {
    Context context;
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
        PolicyManager.instance = null;
        DeviceIdManager.initialized = false;
        server = new StandInServer(null).start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    @Test
    public void fetchedPolicyChangesAPreferenceAndTellsTheListeners() throws Exception {
        PageValue value = new PageValue();
        value.title = "key_x";
        value.level = 12;
        value.enabled = false;
        value.setInt(5);
        PageSet policy = new PageSet();
        policy.revision = (3L << 32) | 7;
        policy.pages = new PageValue[]{value};
        server.hold("tool-api/get-policy", app.nano.ProtoMessage.toBytes(policy));

        SharedPreferences store = PrefsManager.getInstance(context).getPreferences("page_default");
        final List<String> changed = new ArrayList<>();
        store.registerOnSharedPreferenceChangeListener((prefs, key) -> changed.add(key));
        final AtomicInteger callbacks = new AtomicInteger();
        ((MultiProcessPreferences) PrefsManager.getInstance(context)).registerListener(callbacks::incrementAndGet);

        PolicyRequest.Builder builder = new PolicyRequest.Builder();
        builder.url = server.baseUrl() + "tool-api/get-policy";
        builder.putParam("pkgName", context.getPackageName());
        PolicyManager.init(context, new PolicyRequest(builder));

        await(() -> changed.contains("key_x") && callbacks.get() == 1);
        assertEquals(5, store.getInt("key_x", 0));
        assertEquals(policy.revision, PolicyManager.getInstance().getPolicyVersion());
        assertEquals(context.getPackageName(), server.last("tool-api/get-policy").params.get("pkgName"));
    }

    @Test
    public void failedFetchKeepsThePolicyAndRetriesLater() throws Exception {
        final List<String> events = new ArrayList<>();
        PolicyRequest.Builder builder = new PolicyRequest.Builder();
        builder.url = server.baseUrl() + "tool-api/get-policy";
        builder.client = (name, params) -> events.add(name);
        PolicyManager.init(context, new PolicyRequest(builder));

        await(() -> events.contains("policy_update_failed"));
        assertEquals(Long.MIN_VALUE, PolicyManager.getInstance().getPolicyVersion());
        long next = GetServiceRequest.readBundle(context.getFileStreamPath("policy_updater")).getLong("next_fetch_time", 0);
        assertTrue(next - System.currentTimeMillis() > GetServiceRequest.RETRY_INTERVAL_MS - 60000);
    }

    @Test
    public void forcedUpdateFetchesAtOnceWithItsData() throws Exception {
        final List<String> events = new ArrayList<>();
        PolicyRequest.Builder builder = new PolicyRequest.Builder();
        builder.url = server.baseUrl() + "tool-api/get-policy";
        builder.client = (name, params) -> events.add(name);
        PolicyManager.init(context, new PolicyRequest(builder));
        await(() -> events.contains("policy_update_failed"));

        java.util.HashMap<String, String> data = new java.util.HashMap<>();
        data.put("source", "fcm");
        data.put("campaign", "spring");
        PolicyManager.getInstance().handleData(data);

        await(() -> events.contains("policy_force_update") && server.received.size() == 2);
        assertEquals("spring", server.last("tool-api/get-policy").params.get("campaign"));
    }
}
