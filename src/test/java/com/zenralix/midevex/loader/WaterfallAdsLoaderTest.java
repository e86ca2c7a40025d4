package com.zenralix.midevex.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Size;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.internal.MideVexErrorCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ads.BannerExpressAdapter;
import app.ads.AdsManager;
import app.nano.ProtoMessage;
import app.encoding.proto.MessageProto;
import app.proto.AppInfo;
import app.proto.Container;
import app.proto.FlagOnlyMessage;
import app.proto.ItemDescriptor;
import app.proto.ModeSetting;
import app.proto.OneOfPayload;
import app.proto.ProfileRecord;
import app.proto.RepeatedStringMessage;
import app.proto.RequestBundle;
import app.proto.RouteRule;
import app.proto.ThreeStringMessage;
import app.proto.Vector2;
import backend.StandInServer;
import midevex.AdLoader2;
import midevex.AdsRegistry;
import midevex.ViewAd;

@RunWith(RobolectricTestRunner.class)
public class WaterfallAdsLoaderTest {
    private final List<String> names = new ArrayList<>();
    private final List<Map<String, Object>> events = new ArrayList<>();
    private Application app;
    private int released;
    private final List<ViewAd> delivered = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AdsRegistry.reporter = null;
        AdsRegistry.init(app, (name, values) -> {
            names.add(name);
            events.add(values);
        });
    }

    private static OneOfPayload placement(String unit, int priority, int timeoutMs) {
        OneOfPayload payload = new OneOfPayload();
        payload.header = new ItemDescriptor();
        payload.header.type = MideVex.AdsProvider.ADMOB.value;
        payload.header.name = unit;
        payload.header.width = priority;
        payload.header.depth = timeoutMs;
        return payload;
    }

    /** An AdMob rule (cache time 5 s for banners) and one banner page with the given placements. */
    private static byte[] policy(OneOfPayload... placements) {
        RouteRule admob = new RouteRule();
        admob.matchType = MideVex.AdsProvider.ADMOB.value;
        ModeSetting cache = new ModeSetting();
        cache.mode = MideVex.AdsType.BANNER_EXPRESS.value;
        cache.priority = 5000;
        admob.mutateRule = new ModeSetting[]{cache};
        return policy(new RouteRule[]{admob}, placements);
    }

    private static byte[] policy(RouteRule[] rules, OneOfPayload... placements) {
        AppInfo page = new AppInfo();
        page.name = "main_banner";
        page.kind = MideVex.AdsType.BANNER_EXPRESS.value;
        page.items = placements;
        ProfileRecord record = new ProfileRecord();
        record.entries = rules;
        record.details = new AppInfo[]{page};
        return ProtoMessage.toByteArray(record);
    }

    private WaterfallAdsLoader<ViewAd> start(String page) {
        WaterfallAdsLoader<ViewAd> loader = (WaterfallAdsLoader<ViewAd>) AdsRegistry.getReporter().getLoader(page);
        loader.setCallback(new AdLoader2<ViewAd>() {
            @Override
            public void load(RewardVerifier<ViewAd> holder) {
                delivered.add(holder.get());
            }

            @Override
            public void release() {
                released++;
            }
        });
        loader.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        return loader;
    }

    private List<Map<String, Object>> placementResults() {
        List<Map<String, Object>> results = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).equals("event_ad_placement_result")) {
                results.add(events.get(i));
            }
        }
        return results;
    }

    @Test
    public void rtbPriceComesFromTheServerOnceAndIsKeptForTheDay() throws Exception {
        StandInServer server = new StandInServer(null).start(0);
        try {
            Vector2 price = new Vector2();
            price.horizontal = 2.5f;
            price.vertical = 0.5f;
            server.hold("rtb/price", ProtoMessage.toByteArray(price));
            RouteRule rtb = new RouteRule();
            rtb.matchType = MideVex.AdsProvider.RTB.value;
            ThreeStringMessage urls = new ThreeStringMessage();
            urls.name = server.baseUrl() + "rtb/bid";
            urls.description = server.baseUrl() + "rtb/price";
            rtb.matchRuleOneofCase = 4;
            rtb.matchRule = urls;
            RouteRule topOn = new RouteRule();
            topOn.matchType = MideVex.AdsProvider.TOPON.value;
            // A TopOn banner whose flag asks for bids.
            OneOfPayload bidding = placement("topon-unit", 1, 1000);
            bidding.header.type = MideVex.AdsProvider.TOPON.value;
            Container container = new Container();
            container.body = new FlagOnlyMessage();
            container.body.enabled = true;
            bidding.kind = 9;
            bidding.value = container;
            AdsRegistry.getReporter().applyPolicy(policy(new RouteRule[]{rtb, topOn}, bidding));

            WaterfallAdsLoader<ViewAd> first = start("main_banner");
            for (int i = 0; i < 300 && first.pageState == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(first.pageState);
            assertEquals(2.5f, first.pageState.horizontal, 0f);
            assertEquals(0.5f, first.pageState.vertical, 0f);
            RepeatedStringMessage asked = ProtoMessage.mergeFrom(new RepeatedStringMessage(),
                    ProtoMessage.mergeFrom(new MessageProto(), server.last("rtb/price").body).data);
            assertEquals("topon-unit", asked.values[0]);

            WaterfallAdsLoader<ViewAd> second = start("main_banner");
            assertEquals(2.5f, second.pageState.horizontal, 0f);
            int asks = 0;
            for (StandInServer.Received received : server.received) {
                asks += received.path.equals("rtb/price") ? 1 : 0;
            }
            assertEquals(1, asks);
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyPolicyGivesNoLoader() {
        AdsRegistry.getReporter().applyPolicy(ProtoMessage.toByteArray(new ProfileRecord()));

        assertNull(AdsRegistry.getReporter().getLoader("main_banner"));
        assertNull(AdsRegistry.getReporter().getLoader(MideVex.AdsProvider.ADMOB));
    }

    @Test
    public void levelsRunByPriorityEachFailsOnItsTimeoutThenTheCallerIsReleasedOnce() {
        // Listed low level first: the higher level must still be tried first.
        AdsRegistry.getReporter().applyPolicy(policy(placement("unit-low", 1, 1000), placement("unit-high", 2, 1000)));
        start("main_banner");
        assertTrue(placementResults().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, placementResults().size());
        assertEquals("unit-high", placementResults().get(0).get("placement"));
        assertEquals(MideVexErrorCode.TIMEOUT.value, placementResults().get(0).get("error_code"));
        assertEquals(0, released);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, placementResults().size());
        assertEquals("unit-low", placementResults().get(1).get("placement"));
        assertEquals(1, released);
        assertTrue(delivered.isEmpty());
        assertEquals("event_ad_page_result", names.get(names.size() - 1));
        assertEquals(Boolean.FALSE, events.get(events.size() - 1).get("waterfall_result"));
    }

    @Test
    public void cachedAdIsServedWhileFreshAndDroppedOnceExpired() {
        AdsRegistry.getReporter().applyPolicy(policy(placement("unit", 1, 1000)));
        AdsManager manager = AdsRegistry.getReporter();
        AppInfo page = manager.pages.get("main_banner");

        BannerExpressAdapter fresh = new BannerExpressAdapter(app, UUID.randomUUID(), page, new Size(-1, -2), page.items[0], 0, null, 0);
        manager.queueAd(fresh);
        start("main_banner");
        assertEquals(1, delivered.size());
        assertSame(fresh, delivered.get(0));

        BannerExpressAdapter stale = new BannerExpressAdapter(app, UUID.randomUUID(), page, new Size(-1, -2), page.items[0], 0, null, 0);
        manager.queueAd(stale);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5001));
        start("main_banner");
        assertTrue(stale.recycled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, delivered.size());
        assertEquals(1, released);
    }

    @Test
    public void topOnAppInterstitialWithoutItsFlagsLoadsAndFailsOnItsTimeout() {
        RouteRule topOn = new RouteRule();
        topOn.matchType = MideVex.AdsProvider.TOPON.value;
        // An app-scope interstitial placement whose request bundle carries no flags message.
        OneOfPayload interstitial = placement("topon-interstitial", 1, 1000);
        interstitial.header.type = MideVex.AdsProvider.TOPON.value;
        interstitial.kind = 8;
        interstitial.value = new RequestBundle();
        AppInfo page = new AppInfo();
        page.name = "app_interstitial";
        page.kind = MideVex.AdsType.EXT_INTERSTITIAL_EXPRESS.value;
        page.items = new OneOfPayload[]{interstitial};
        ProfileRecord record = new ProfileRecord();
        record.entries = new RouteRule[]{topOn};
        record.details = new AppInfo[]{page};
        AdsRegistry.getReporter().applyPolicy(ProtoMessage.toByteArray(record));

        start("app_interstitial");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, placementResults().size());
        assertEquals(MideVexErrorCode.TIMEOUT.value, placementResults().get(0).get("error_code"));
        assertEquals(1, released);
    }
}
