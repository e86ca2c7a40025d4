package com.zenralix.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import app.adid.AdvertisingId;
import app.network.DeviceIdManager;
import app.prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
// The ids' own rules, without the app's start-up writing them from its tracker thread meanwhile.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class DeviceInfoHelperTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
        DeviceIdManager.initialized = false;
        DeviceIdManager.uniqueId = null;
        DeviceIdManager.firstOpenTime = 0;
        DeviceInfoHelper.instance = null;
        AdvertisingId.cachedGaid = "";
        AdvertisingId.gaidRetrieveTime = -1L;
    }

    @Test
    public void idsSurviveARestartAndTheAdvertisingIdFallsBackToEmpty() throws Exception {
        DeviceInfoHelper.DeviceInfo info = Executors.newSingleThreadExecutor()
                .submit(() -> DeviceInfoHelper.getInstance(context).getInfo()).get();
        String uniqueId = DeviceIdManager.uniqueId;
        assertFalse(uniqueId.isEmpty());
        assertEquals(uniqueId, info.sdkVersion);
        assertEquals("", info.advertisingId);
        assertTrue(info.deviceId >= 0 && info.deviceId < 100);

        DeviceIdManager.initialized = false;
        DeviceIdManager.uniqueId = null;
        DeviceIdManager.initIds(context);
        assertEquals(uniqueId, DeviceIdManager.uniqueId);
        assertEquals(info.timestamp, DeviceIdManager.firstOpenTime);
    }
}
