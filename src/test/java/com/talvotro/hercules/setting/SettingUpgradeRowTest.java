package com.talvotro.hercules.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.upgrade.UpgradeDialogFragment;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import analytics.proto.AnalyticsEvent;
import analytics.proto.NestedProtoMessage;
import app.nano.ProtoMessage;
import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingUpgradeRowTest {
    static void answer(StandInServer server, int timestamp) {
        AnalyticsEvent offer = new AnalyticsEvent();
        offer.timestamp = timestamp;
        NestedProtoMessage answer = new NestedProtoMessage();
        answer.child = offer;
        server.hold("tool-api/get-upgrade-info", ProtoMessage.toBytes(answer));
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theUpgradeRowToastsWhenCurrentAndOffersTheUpgradeOtherwise() throws Exception {
        StandInServer server = new StandInServer(null).start(URI.create(MApp.Companion.getBASEURL()).getPort());
        try {
            shadowOf(Looper.getMainLooper()).idle();
            AlneLinSettingActivity activity = Robolectric.buildActivity(AlneLinSettingActivity.class).setup().get();
            answer(server, 33);
            activity.findViewById(R.id.rl_upgrade).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.smart_clean_upgrade_toast), ShadowToast.getTextOfLatestToast());

            answer(server, 34);
            activity.findViewById(R.id.rl_upgrade).performClick();
            waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
            assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof UpgradeDialogFragment).findFirst().orElse(null));
        } finally {
            server.stop();
        }
    }
}
