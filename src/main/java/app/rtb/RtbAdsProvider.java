/*
 * Ad module that makes RTB requests and keeps per-placement price ranges. Its settings come from
 * the loader rule, which is read in the constructor and again in reset. load sends an Envelope on
 * a new thread and reports the outcome to the loader's handler as messages. fetchPrice answers
 * from PriceCache when it can; otherwise it queues a network request on a worker thread for that
 * placement and stores each successful answer in the cache.
 */
package app.rtb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.loader.AdRequestParams;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import app.ads.AdsManager;
import app.ads.AdsModule;
import app.ads.AdsUtils;
import app.network.NetworkClient;
import app.proto.Container2;
import app.proto.Envelope;
import app.proto.OneOfPayload;
import app.proto.PairMessage;
import app.proto.RepeatedStringMessage;
import app.proto.RouteRule;
import app.proto.StringFloatPair;
import app.proto.ThreeStringMessage;
import app.proto.Vector2;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class RtbAdsProvider extends AdsModule {
    public static final int DEFAULT_VALUE = 0;

    public final PriceCache priceCache;
    /**
     * Maps each placement id to its live worker thread; guarded by synchronizing on the map
     * itself, both where fetchPrice adds a thread and where onDrained removes it.
     */
    public final HashMap<String, TaskQueueThread> pendingRequests;

    /**
     * Returns null when the fine location permission is not granted on API 23 and later, when
     * there is no LocationManager, or when the passive provider holds no last known location, so
     * callers must allow a missing position.
     */
    public static StringFloatPair buildLocationInfo(RtbAdsProvider provider) {
        int sdkInt = Build.VERSION.SDK_INT;
        StringFloatPair locationInfo = null;
        if (sdkInt < 23 || provider.config.application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            LocationManager lm = (LocationManager) provider.config.application.getSystemService(android.content.Context.LOCATION_SERVICE);
            if (lm != null) {
                Location location = lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                if (location != null) {
                    locationInfo = new StringFloatPair();
                    // The country code comes from the app's configuration locale, not from the
                    // location fix.
                    locationInfo.string = provider.config.application.getResources().getConfiguration().locale.getISO3Country();
                    // Narrowing the coordinates to float keeps them to within about a metre.
                    locationInfo.weight = (float) location.getLatitude();
                    locationInfo.score = (float) location.getLongitude();
                }
            }
        }
        return locationInfo;
    }

    /**
     * Rule payload refreshed by reset; load sends requests with its name, and its description
     * becomes the price cache's placementId.
     */
    public ThreeStringMessage config4;

    public RtbAdsProvider(AdsManager config) {
        super(config);
        RouteRule loaderSettings = getLoader();
        // Any other oneof case, or no rule at all, leaves config4 null, and load then refuses
        // every request.
        config4 = (loaderSettings != null && loaderSettings.matchRuleOneofCase == 4) ? (ThreeStringMessage) loaderSettings.matchRule : null;
        pendingRequests = new HashMap<>();
        // The cache is created once here; later rule changes only update its placementId.
        priceCache = new PriceCache(config.application, config4 != null ? config4.description : null);
    }

    @Override
    public final void reset() {
        // Re-reads the rule so that a changed or removed rule takes effect; the price cache and
        // any pending worker threads are kept.
        RouteRule loaderSettings = getLoader();
        config4 = (loaderSettings != null && loaderSettings.matchRuleOneofCase == 4) ? (ThreeStringMessage) loaderSettings.matchRule : null;
        priceCache.placementId = config4 != null ? config4.description : null;
    }

    @Override
    public final boolean load(MideVex.AdsType adsType, AdRequestParams<?> params, OneOfPayload adRequestOptions,
                        int sequence, WaterfallAdsLoader.LoaderHandler loader) {
        if (config4 == null) {
            return false;
        }
        // Only an options payload of kind 12 carries the PairMessage whose first field becomes the
        // request metadata; any other kind makes load return false before a thread starts.
        PairMessage requestExtra = adRequestOptions.kind == 12 ? (PairMessage) adRequestOptions.value : null;
        if (requestExtra == null) {
            return false;
        }
        // Each call starts its own thread, and load returns true at once, so the caller learns the
        // outcome only through the handler messages below.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                HashMap extra = new HashMap();
                Envelope request = new Envelope();
                request.label = UUID.randomUUID().toString();
                request.position = buildLocationInfo(RtbAdsProvider.this);
                request.metadata = requestExtra.first;
                try {
                    // config4 is read again on this thread, so a reset that runs before this point
                    // changes the name that is sent.
                    NetworkClient.ApiResponse response = NetworkClient.execute(config.application, config4.name, request,
                            Container2.class);
                    if (response.isSuccess()) {
                        Container2 body = (Container2) response.body;
                        // The response event is reported before any message reaches the loader.
                        reportResponse(RtbAdsProvider.this, sequence, params);
                        if (body.payload != null) {
                            // Uses the same code 9 that HandlerPriceCallback posts prices with.
                            loader.obtainMessage(9, body.payload).sendToTarget();
                        }
                        // Sent for every successful response, whether or not it had a payload, and
                        // tagged with this request's sequence.
                        loader.obtainMessage(7, sequence, 0,
                                MideVexErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT).sendToTarget();
                    } else {
                        // The server's message travels in the map; the catch below sends the same
                        // code with the exception's message instead.
                        extra.put("message", response.message);
                        loader.obtainMessage(2, sequence,
                                MideVexErrorCode.INTERNAL_ERROR.value, extra).sendToTarget();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    extra.put("message", e.getMessage());
                    loader.obtainMessage(2, sequence,
                            MideVexErrorCode.INTERNAL_ERROR.value, extra).sendToTarget();
                }
            }
        }).start();
        return true;
    }

    @Override
    public final boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public final MideVex.AdsProvider getProvider() {
        return MideVex.AdsProvider.RTB;
    }

    @Override
    public final boolean canShow(Activity activity) {
        return false;
    }

    /**
     * Receives a price range as a Vector2 whose vertical is the low bound and whose horizontal is
     * the high bound, matching how PriceCache stores it.
     */
    public interface PriceCallback {
        void onPrice(Vector2 price);
    }

    static {
        Executors.newSingleThreadExecutor(RtbThreadFactory.INSTANCE);
    }

    /**
     * On a cache hit the callback runs at once on the caller's thread; on a miss the work is
     * queued, and the callback later runs on the placement's worker thread.
     */
    public final void fetchPrice(final String placementId, final String[] values, final PriceCallback callback) {
        Vector2 price = priceCache.getCachedPrice(placementId);
        if (price != null) {
            callback.onPrice(price);
            return;
        }
        synchronized (pendingRequests) {
            // Requests for the same placement are run one after another on a single worker thread.
            TaskQueueThread t = pendingRequests.get(placementId);
            // There is no thread for this placement yet, or the previous one drained and removed
            // itself. The new thread blocks until the task below is offered, so starting it before
            // offering is fine.
            if (t == null) {
                t = new TaskQueueThread("CatchAllPrice-" + placementId) {
                    @Override
                    public final void onDrained() {
                        synchronized (pendingRequests) {
                            pendingRequests.remove(placementId);
                        }
                    }
                };
                t.start();
                pendingRequests.put(placementId, t);
            }
            t.tasks.offer(new Runnable() {
                @Override
                public final void run() {
                    // The cache is checked again because an earlier task in this queue may have
                    // stored the price already. For example, two calls for placement "p" on an
                    // empty cache queue two tasks: the first fetches and caches the price, and the
                    // second reads the cache without a network call.
                    Vector2 price = priceCache.getCachedPrice(placementId);
                    if (price == null) {
                        RepeatedStringMessage request = new RepeatedStringMessage();
                        request.values = values;
                        try {
                            // The target passed here is priceCache.placementId, the rule's
                            // description, while the cache key is the placementId argument.
                            NetworkClient.ApiResponse response = NetworkClient.execute(priceCache.application,
                                    priceCache.placementId, request, Vector2.class);
                            if (response.isSuccess()) {
                                priceCache.putCachedPrice(placementId, (Vector2) response.body);
                                price = (Vector2) response.body;
                            } else {
                                // A failed response yields the widest range, 0 to Float.MAX_VALUE,
                                // which is not cached, so the next call tries the network again.
                                price = new Vector2();
                                price.vertical = 0.0f;
                                price.horizontal = Float.MAX_VALUE;
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            price = new Vector2();
                            price.vertical = 0.0f;
                            price.horizontal = Float.MAX_VALUE;
                        }
                    }
                    callback.onPrice(price);
                }
            });
        }
    }

    /**
     * Reports an event_rtb_response event with the request's config group, version, uuid, page
     * name and sequence.
     */
    public static void reportResponse(RtbAdsProvider rtbAdsProvider, int sequence, AdRequestParams params) {
        SimpleDateFormat simpleDateFormat = AdsUtils.dateFormat;
        AdsUtils.EventBuilder eventBuilder = new AdsUtils.EventBuilder("event_rtb_response");
        eventBuilder.put("policy_group", params.getConfigGroup());
        eventBuilder.put("policy_ver", params.getConfigVersion());
        eventBuilder.put("id", params.getUuid());
        eventBuilder.put("page_name", params.getPage().name);
        eventBuilder.put("sequence", sequence);
        eventBuilder.report();
    }
}
