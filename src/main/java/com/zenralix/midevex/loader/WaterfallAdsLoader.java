/*
 * Runs one ad page request as a waterfall: the page's placements become Request2 entries grouped
 * by priority in a descending TreeMap, and levels load from the highest down until canFinishLevel
 * lets the best loaded ad win. Later steps run as messages on LoaderHandler, on the main looper:
 * 10 runs load interceptors, 5 starts the page, and 1, 2, 3 and 7 report a load, failure, timeout
 * or skip for the request whose sequence is arg1. finishRequests then selects, shows and delivers
 * the winner and reports bidding losses for the others. params holds the page, activity, callback
 * and bidding data.
 */
package com.zenralix.midevex.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zenralix.midevex.LoadInterceptor;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexExtensions;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.rtb.BiddingSupport;

import app.ads.AdsModule;
import app.ads.AdsManager;
import app.ads.AdsUtils;
import app.ads.BaseAd;
import app.ads.AdsTracker;

import midevex.AdLoader2;
import midevex.AdsBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.proto.AppInfo;
import app.proto.OneOfPayload;
import app.proto.Vector2;

import app.nano.ProtoMessage;

import app.rtb.HandlerPriceCallback;
import app.rtb.RtbAdsProvider;

public final class WaterfallAdsLoader<T extends MideVex> implements AdsBuilder<T> {
    /**
     * Fixed at 0 by the static block; Request2.report copies it into a local.
     */
    public static final int trafficPercent;
    public AdsManager adsManager;
    public MideVex.AdsType adsType;
    /**
     * Key of the level now loading in requestsByPriority. It is Long.MAX_VALUE until message 5
     * sets it to the highest key, and Long.MIN_VALUE once the levels run out or the page ends
     * early, so lookups by it then find no group.
     */
    public long currentPriority;
    /**
     * Modules are handed this handler; since it runs on the main looper, its messages are handled
     * one at a time and never overlap.
     */
    public final LoaderHandler handler;
    /**
     * Set by the first dispose call; later calls do nothing.
     */
    public boolean released;
    /**
     * Makes startBidding run at most once.
     */
    public boolean started;
    /**
     * Winning request chosen by finishRequests; it stays null when nothing loaded.
     */
    public Request2<T> selected;
    /**
     * Requests in config order; each one's sequence is its index here, so handler messages find a
     * request by arg1.
     */
    public ArrayList<Request2<T>> requests;
    /**
     * Reverse-ordered, so iteration and firstKey start at the highest priority and higherKey
     * returns the next lower one.
     */
    public TreeMap<Long, List<Request2<T>>> requestsByPriority;
    /**
     * Shared key/value bag: page, activity, callback, dislike_dialog, width, height, uuid, config
     * values and bidding_support_N entries are read from its values map.
     */
    public AdRequestParams<T> params;
    public Vector2 pageState;
    public boolean destroyed = false;
    /**
     * Set before each finishRequests call; once true, late loads in message 1 are reported as
     * bidding timeouts instead of changing the result.
     */
    public boolean finished = false;
    /**
     * elapsedRealtime at page start; canFinishLevel measures the page's minimum wait (page size,
     * in ms) from it.
     */
    public long lastRequestTime = 0;
    public long upperBound;
    public long lowerBound;
    /**
     * Numerically lowest priority key; its group names the placements sent to the RTB price fetch.
     */
    public long startPriority;
    /**
     * Cached ads that pollLoadedAds turned away for not beating the bid floor; finishRequests
     * reports them as losers and clears the set.
     */
    public final HashSet discardedAds = new HashSet();
    /**
     * Emptied by dispose.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    static {
        trafficPercent = 0;
    }

    public WaterfallAdsLoader(AdsManager adsManager, MideVex.AdsType adsType, AppInfo page) {
        // Stays above every real key until message 5 starts the waterfall at
        // requestsByPriority.firstKey().
        this.currentPriority = Long.MAX_VALUE;
        this.adsManager = adsManager;
        this.adsType = adsType;
        this.handler = new LoaderHandler();
        // Application-scoped types look up cached ads by the Application instead of by the
        // activity.
        this.params = new AdRequestParams<>(adsManager, adsType.scope == MideVex.AdsScope.APPLICATION);
        this.params.values.put("page", page);
        this.requestsByPriority = new TreeMap<>(Collections.reverseOrder());
        this.requests = new ArrayList<>();
        // With no items both collections stay empty, and message 5 ends the page reporting that no
        // loadable placement was provided.
        OneOfPayload[] items = this.params.getPage().items;
        if (items != null) {
            for (OneOfPayload someProto : items) {
                MideVex.AdsProvider provider = MideVex.AdsProvider.valueOf(someProto.header.type);
                // Items whose header type gives no provider are left out, so sequence numbers
                // count only accepted placements.
                if (provider != null) {
                    OneOfPayload placement = someProto;
                    if (someProto.header.tags != null && someProto.header.tags.length > 0) {
                        // rotate through the configured instances by day of year
                        int day = Calendar.getInstance().get(6);
                        // Worked example: three tags on day 40 pick tags[40 % 3], which is
                        // tags[1].
                        String instance = someProto.header.tags[day % someProto.header.tags.length];
                        try {
                            // The proto is copied through serialize and mergeFrom so renaming the
                            // instance leaves the configured item untouched; if copying throws,
                            // the original item is renamed instead.
                            byte[] bytes = ProtoMessage.serialize(someProto);
                            placement = new OneOfPayload();
                            ProtoMessage.mergeFrom(placement, bytes);
                        } catch (Throwable th) {
                            placement = someProto;
                        }
                        // The copy's name becomes the tag picked for today, which startLoad uses
                        // and the events report as placement.
                        placement.header.name = instance;
                    }
                    // the configured priority occupies the upper 32 bits
                    Request2<T> req = new Request2<>(this.requests.size(), placement, provider, ((long) placement.header.width) << 32);
                    req.state = RequestState.PENDING;
                    List<Request2<T>> samePriority = this.requestsByPriority.get(Long.valueOf(req.priority));
                    if (samePriority == null) {
                        samePriority = new ArrayList<>();
                        this.requestsByPriority.put(Long.valueOf(req.priority), samePriority);
                    }
                    samePriority.add(req);
                    this.requests.add(req);
                }
            }
            // Drops any empty group and sorts each other one with PriorityComparator.
            Iterator<Map.Entry<Long, List<Request2<T>>>> it = this.requestsByPriority.entrySet().iterator();
            while (it.hasNext()) {
                List<Request2<T>> samePriority2 = it.next().getValue();
                if (samePriority2.isEmpty()) {
                    it.remove();
                } else {
                    Collections.sort(samePriority2, new PriorityComparator());
                }
            }
            if (!this.requestsByPriority.isEmpty()) {
                // Worked example: a top key of 2 << 32 gives 3 << 32; the Math.min keeps a top key
                // near Long.MAX_VALUE from overflowing.
                this.upperBound = this.requestsByPriority.firstKey().longValue() + Math.min(Long.MAX_VALUE - this.requestsByPriority.firstKey().longValue(), 4294967296L);
                // lastKey is the numerically lowest key, because the map is in reverse order.
                this.startPriority = this.requestsByPriority.lastKey().longValue();
                // Worked example: a lowest key of 1 << 32 gives 0; the Math.max keeps keys near
                // Long.MIN_VALUE from wrapping.
                this.lowerBound = Math.max(this.startPriority, Long.MIN_VALUE + 4294967296L) - 4294967296L;
                if (this.requestsByPriority.size() > 1) {
                    List<Request2<T>> lowestPriorityRequests = this.requestsByPriority.lowerEntry(Long.valueOf(this.startPriority)).getValue();
                    Request2 lastLoadingRequestOfCurrentPriority = lowestPriorityRequests.get(lowestPriorityRequests.size() - 1);
                    int s = lastLoadingRequestOfCurrentPriority.placement.header.height;
                }
            }
        }
    }

    /**
     * Ends the waterfall; callers set finished to true first. Levels are walked highest first, so
     * the winner is the first LOADED request with an ad in level and group order; any request
     * still PENDING becomes SKIPPED, while LOADING ones keep their state so their late results
     * land in message 1's finished branch. Then the winner is shown, reported and delivered, and
     * every other loaded or discarded ad gets LOSE_TO_HIGHER_BIDS.
     */
    public final void finishRequests() {
        for (Map.Entry<Long, List<Request2<T>>> group : this.requestsByPriority.entrySet()) {
            for (Request2<T> req : group.getValue()) {
                if (this.selected == null && req.ads != null && req.state == RequestState.LOADED) {
                    this.selected = req;
                    req.state = RequestState.SELECTED;
                } else if (req.state == RequestState.PENDING) {
                    req.state = RequestState.SKIPPED;
                }
            }
        }
        if (this.selected != null) {
            this.selected.ads.show();
        }
        // reportResult finds the winner by its SELECTED state, so it must run after the marking
        // loop.
        reportResult(null);
        this.adsManager.notifyListeners(this.adsType, this.params.getPage(), this.selected != null ? this.selected.ads : null);
        // With a caller callback the winner goes out in an AdHolder, or the callback is released
        // when nothing won; without any callback the winner is queued on adsManager for later use.
        AdLoader2<T> callback = this.params.getCallback();
        if (callback != null) {
            if (this.selected != null) {
                callback.load(new AdHolder<>(this.params, this.handler, this.selected.ads));
            } else {
                callback.release();
            }
        } else if (this.selected != null && this.selected.ads != null) {
            this.adsManager.queueAd(this.selected.ads);
        }
        for (Map.Entry<Long, List<Request2<T>>> group2 : this.requestsByPriority.entrySet()) {
            for (Request2<T> req2 : group2.getValue()) {
                // A losing ad is queued for reuse only when it answers true to the loss notice and
                // did not come from the cache.
                if (req2 != this.selected && req2.ads != null && req2.ads.onBiddingResult(BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS, this.selected != null ? this.selected.ads : null) && !req2.fromCache) {
                    this.adsManager.queueAd(req2.ads);
                }
                // Every request's bidding support entry is removed from params here, won or lost.
                BiddingSupport support = this.params.removeBiddingSupport(req2.sequence);
                if (support != null) {
                    Request2<T> winner = this.selected;
                    if (req2 == winner) {
                        Application app = this.adsManager.app;
                        continue;
                    }
                    if (winner == null) {
                        Application app = this.adsManager.app;
                        BiddingSupport.BiddingResult result = BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS;
                        continue;
                    }
                    Application app = this.adsManager.app;
                    BiddingSupport.BiddingResult result = BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS;
                    winner.ads.getEcpm();
                    this.selected.ads.getProvider();
                }
            }
        }
        // Ads pulled from the cache but turned away for a low price are told they lost, and queued
        // again when they answer true.
        for (MideVex x : (HashSet<MideVex>) this.discardedAds) {
            BiddingSupport.BiddingResult biddingResult = BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS;
            Request2<T> request2 = this.selected;
            if (x.onBiddingResult(biddingResult, request2 != null ? request2.ads : null)) {
                this.adsManager.queueAd(x);
            }
        }
        this.discardedAds.clear();
    }

    /**
     * True when no dynamic request can still outbid and nothing at the current level is PENDING or
     * LOADING. With currentPriority at Long.MIN_VALUE there is no group, so it returns true once
     * hasPendingRequests is false. Handler messages call it after canFinishLevel said no, to
     * decide whether to move down a level.
     */
    public final boolean isCurrentLevelDone() {
        if (hasPendingRequests()) {
            return false;
        }
        List<Request2<T>> currentRequests = this.requestsByPriority.get(Long.valueOf(this.currentPriority));
        if (currentRequests == null) {
            return true;
        }
        for (Request2<T> request2 : currentRequests) {
            if (request2.state == RequestState.PENDING || request2.state == RequestState.LOADING) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when the module accepted the load, so the caller knows a result is
     * awaited. A request that already holds an ad, such as one filled from the cache, is left as
     * it is.
     */
    public final boolean startLoad(Request2<T> request2) {
        if (request2.ads != null) {
            return false;
        }
        request2.state = RequestState.LOADING;
        request2.loadStart = System.currentTimeMillis();
        String placement = request2.placement.header.name;
        AdsModule loader = this.adsManager.getLoader(request2.provider);
        if (loader == null) {
            // Without a module for the provider the request fails at once with INTERNAL_ERROR, and
            // its event is reported.
            request2.fail(MideVexErrorCode.INTERNAL_ERROR, String.format(Locale.US, "Specified AdsPlatform %1$s is not supported", request2.provider));
        } else if (loader.load(this.adsType, this.params, request2.placement, request2.sequence, this.handler)) {
            // Header depth is the per-request timeout in ms: with depth 3000, message 3 fires 3 s
            // later and fails the request as TIMEOUT if it is still LOADING. Zero or less sets no
            // timer.
            if (request2.placement.header.depth > 0) {
                this.handler.sendMessageDelayed(this.handler.obtainMessage(3, request2.sequence, 0), request2.placement.header.depth);
                return true;
            }
            return true;
        } else {
            request2.fail(MideVexErrorCode.INTERNAL_ERROR, String.format(Locale.ROOT, "AdsPlatform %1$s has problem loading AdsType %2$s placement %3$s", request2.provider, this.adsType, placement));
        }
        // Reached only after a failure; any bidding support for this request is taken out of
        // params and told OTHER_FAILURE with price 0.
        BiddingSupport support = this.params.removeBiddingSupport(request2.sequence);
        if (support != null) {
            AdsManager adsManager = this.adsManager;
            support.reportBiddingResult(adsManager.app, BiddingSupport.BiddingResult.OTHER_FAILURE, 0, null);
            return false;
        }
        return false;
    }

    /**
     * Loads the level at currentPriority, whose group must exist. The first pass fills requests
     * from the ad cache and finishes right away if a cached ad already decides the level. The
     * second pass picks which remaining requests to load, starts them highest ecpm first, and then
     * finishes, waits for handler messages, or moves down a level when nothing started.
     */
    public final void loadCurrentLevel() {
        boolean anyLoading = false;
        List<Request2<T>> currentRequests = this.requestsByPriority.get(Long.valueOf(this.currentPriority));
        for (Request2<T> request2 : currentRequests) {
            if (request2.state != RequestState.SKIPPED) {
                T preloadedAd = pollLoadedAds(request2);
                if (preloadedAd != null) {
                    request2.fromCache = true;
                    request2.onLoaded(preloadedAd);
                    // Worked example: a cached ad at ecpm 50 with the rest PENDING at 40 finishes
                    // the level; a PENDING request at 60 keeps it open until the page's minimum
                    // wait has passed.
                    if (canFinishLevel()) {
                        this.finished = true;
                        finishRequests();
                        return;
                    }
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        Random random = new Random();
        for (Request2 request22 : currentRequests) {
            if (request22.state != RequestState.SKIPPED && request22.ads == null) {
                // Header weight is a traffic share in percent; weight 0 instead puts the request
                // in a per-provider draw.
                int trafficPercent2 = request22.placement.header.weight;
                if (trafficPercent2 == 0) {
                    List<Request2> providerRequests = (List) hashMap.get(request22.provider);
                    if (providerRequests == null) {
                        providerRequests = new ArrayList();
                        hashMap.put(request22.provider, providerRequests);
                    }
                    providerRequests.add(request22);
                } else {
                    // Worked example: weight 30 loads when the roll of 1..100 is 30 or less, about
                    // three times in ten; otherwise the request is skipped as MISS_HIT.
                    int dice = random.nextInt(100) + 1;
                    if (dice <= trafficPercent2) {
                        arrayList.add(request22);
                    } else {
                        request22.skip(MideVexErrorCode.MISS_HIT);
                    }
                }
            }
        }
        // only one randomly chosen placement per provider is loaded
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            List providerRequests2 = (List) ((Map.Entry) it.next()).getValue();
            // Worked example: with three placements choice is 0, 1 or 2; that index loads and the
            // other two are skipped as MISS_HIT.
            int choice = random.nextInt(providerRequests2.size());
            for (int i = 0; i < providerRequests2.size(); i++) {
                Request2 request23 = (Request2) providerRequests2.get(i);
                if (i == choice) {
                    arrayList.add(request23);
                } else {
                    request23.skip(MideVexErrorCode.MISS_HIT);
                }
            }
        }
        // Requests filled from the cache are left out of the draw above, so they do not land here
        // and add nothing to anyLoading.
        Collections.sort(arrayList, new EcpmComparator());
        // Loads start in sorted order, highest header height first; anyLoading records whether any
        // module accepted a request.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            if (startLoad((Request2) it2.next())) {
                anyLoading = true;
            }
        }
        // If nothing started and the level cannot finish, the next lower level is tried at once;
        // otherwise the outcome waits for later handler messages.
        if (canFinishLevel()) {
            this.finished = true;
            finishRequests();
        } else if (!anyLoading) {
            advancePriority();
        }
    }

    /**
     * Moves to the next lower level and loads it; levels where nothing starts chain down through
     * loadCurrentLevel. After the last level currentPriority becomes Long.MIN_VALUE, and the page
     * finishes unless a dynamic request is still pending, in which case finishing is left to later
     * handler messages.
     */
    public final void advancePriority() {
        // higherKey on the reverse-ordered map gives the next smaller key: from 3 << 32 it returns
        // 2 << 32 if that level exists.
        Long nextPriority = this.requestsByPriority.higherKey(Long.valueOf(this.currentPriority));
        if (nextPriority != null) {
            this.currentPriority = nextPriority.longValue();
            loadCurrentLevel();
            return;
        }
        this.currentPriority = Long.MIN_VALUE;
        if (!hasPendingRequests()) {
            this.finished = true;
            finishRequests();
        }
    }

    /**
     * Builds an event with page fields and, when a request is given, its placement, timing, state,
     * ad and error details. The placement header fields carry its settings: width is the priority,
     * height the ecpm, depth the timeout in ms.
     */
    public final AdsUtils.EventBuilder buildEventParams(String event, Request2<T> request2) {
        SimpleDateFormat dateFormat = AdsUtils.dateFormat;
        AdsUtils.EventBuilder builder = new AdsUtils.EventBuilder(event);
        builder.put("id", this.params.getUuid());
        builder.put("policy_group", this.params.getConfigGroup());
        builder.put("policy_ver", this.params.getConfigVersion());
        builder.put("ad_type", this.adsType);
        builder.put("page_name", this.params.getPage().name);
        // The page's size field is its minimum wait in ms, the same value canFinishLevel compares
        // against.
        builder.put("min_wait_msec", this.params.getPage().size);
        if (request2 != null) {
            MideVex.AdsProvider provider = request2.provider;
            if (provider != null && this.adsManager.getLoader(provider) != null) {
                AdsModule loader = this.adsManager.getLoader(request2.provider);
                Objects.requireNonNull(this.adsManager);
                Objects.requireNonNull(loader);
                if (!TextUtils.isEmpty("")) {
                    builder.put("platform_ver", "");
                }
            }
            builder.put("dynamic", request2.dynamic);
            builder.put("sequence", request2.sequence);
            builder.put("ad_provider", request2.provider);
            builder.put("placement", request2.placement.header.name);
            builder.put("priority", request2.placement.header.width);
            builder.put("ecpm", request2.placement.header.height);
            builder.put("timeout_msec", request2.placement.header.depth);
            builder.put("load_start", AdsUtils.formatTime(request2.loadStart));
            // load_end is left out while loadEnd is 0, which onLoaded sets, so loaded requests
            // carry no end time.
            if (request2.loadEnd > 0) {
                builder.put("load_end", AdsUtils.formatTime(request2.loadEnd));
            }
            builder.put("state", request2.state);
            if (request2.ads != null) {
                builder.put("waterfall_result", Boolean.TRUE);
                builder.put("from_cache", request2.fromCache);
                request2.ads.close();
                // Remaining lifetime in whole seconds, never negative: an expiry 65500 ms past now
                // gives 65.
                builder.put("ttl_sec", (int) (Math.max(0L, request2.ads.getExpireTimeStamp() - SystemClock.elapsedRealtime()) / 1000));
                if (request2.ads instanceof BaseAd) {
                    BaseAd baseAd = (BaseAd) request2.ads;
                    baseAd.addPriceParams(builder);
                }
            }
            if (request2.errorCode != null) {
                builder.put("error_code", request2.errorCode.value);
                if (request2.extras != null) {
                    // raw error details go into a prefixed group
                    builder.parts.add("raw_error_");
                    builder.prefix = builder.joinParts();
                    for (Map.Entry<String, Object> e : request2.extras.entrySet()) {
                        builder.put(e.getKey(), e.getValue());
                    }
                    // Pops the raw_error_ part so later puts use the earlier prefix again.
                    if (!builder.parts.isEmpty()) {
                        ArrayList groups = builder.parts;
                        groups.remove(groups.size() - 1);
                        builder.prefix = builder.joinParts();
                    }
                }
            }
        }
        return builder;
    }

    /**
     * Decides whether the current level may stop and take its best loaded ad. Requests are
     * compared by header height (ecpm); FAILED and SKIPPED ones count for nothing, and -1 marks a
     * state with no request.
     */
    public final boolean canFinishLevel() {
        if (hasPendingRequests()) {
            return false;
        }
        List<Request2<T>> currentRequests = this.requestsByPriority.get(Long.valueOf(this.currentPriority));
        // No group (currentPriority at Long.MIN_VALUE) or an empty one lets the page finish at
        // once.
        if (currentRequests == null || currentRequests.isEmpty()) {
            return true;
        }
        int maxLoadedPriority = -1;
        int maxPendingPriority = -1;
        int maxLoadingPriority = -1;
        for (Request2<T> request2 : currentRequests) {
            if (request2.state == RequestState.PENDING) {
                maxPendingPriority = Math.max(maxPendingPriority, request2.placement.header.height);
            } else if (request2.state == RequestState.LOADING) {
                maxLoadingPriority = Math.max(maxLoadingPriority, request2.placement.header.height);
            } else if (request2.state == RequestState.LOADED) {
                maxLoadedPriority = Math.max(maxLoadedPriority, request2.placement.header.height);
            }
        }
        // Once the page's minimum wait has passed since lastRequestTime, any loaded request is
        // enough.
        if (SystemClock.elapsedRealtime() - this.lastRequestTime >= this.params.getPage().size) {
            return maxLoadedPriority >= 0;
        }
        // Before that, the best loaded ecpm must be at least every PENDING and LOADING one: loaded
        // 100 with loading 80 finishes, loaded 80 with loading 100 waits.
        if (maxLoadedPriority >= 0 && maxLoadedPriority >= maxPendingPriority) {
            return maxLoadedPriority >= maxLoadingPriority;
        }
        return false;
    }

    /**
     * Ignored after cancel. The activity goes into params under activity, and null removes it;
     * activity-scoped loads need it at page start and use it as the cache key in pollLoadedAds.
     */
    public final synchronized void setActivity(Activity activity) {
        if (!this.destroyed) {
            AdRequestParams<T> params = this.params;
            if (activity != null) {
                params.values.put("activity", activity);
            } else {
                params.values.remove("activity");
            }
        }
    }

    /**
     * Runs once. Asks the RTB module for prices for the placement names of the startPriority
     * group, with results posted back through this handler via HandlerPriceCallback; with no RTB
     * module the loader is disposed instead.
     */
    public final void startBidding() {
        if (this.started) {
            return;
        }
        this.started = true;
        RtbAdsProvider rtb = (RtbAdsProvider) this.adsManager.getLoader(MideVex.AdsProvider.RTB);
        if (rtb != null) {
            List<Request2<T>> requests = this.requestsByPriority.get(Long.valueOf(this.startPriority));
            String[] placements = new String[requests.size()];
            for (int i = 0; i < requests.size(); i++) {
                placements[i] = requests.get(i).placement.header.name;
            }
            rtb.fetchPrice(this.params.getPage().name, placements, new HandlerPriceCallback(this.handler));
            return;
        }
        dispose(null);
    }

    /**
     * Only the first call acts: it sets destroyed, which makes the setters ignore later changes,
     * and posts message 10 with timeout -1. It locks this, as the synchronized setters do, so
     * destroyed is checked and set together.
     */
    public final void cancel() {
        synchronized (this) {
            if (!this.destroyed) {
                this.destroyed = true;
                this.handler.obtainMessage(10, (Object) (-1L)).sendToTarget();
            }
        }
    }

    /**
     * Takes one cached ad for the request's provider and placement from the lifecycle tracker,
     * indexed by provider, then placement name, then context, where context is the Application for
     * app-scoped loads and the activity otherwise. Returns null when none is cached, the one taken
     * has expired, or it does not beat the bid floor.
     */
    public final T pollLoadedAds(Request2<T> request2) {
        ContextWrapper context;
        if (this.params.isApplication()) {
            context = this.adsManager.app;
        } else {
            context = this.params.getActivity();
        }
        MideVex.AdsProvider provider = request2.provider;
        String placement = request2.placement.header.name;
        AdsTracker tracker = this.adsManager.lifecycleTracker;
        Map byPlacement = (Map) tracker.adsByProvider.get(provider);
        Map byContext;
        List cached;
        MideVex ads;
        if (byPlacement != null && (byContext = (Map) byPlacement.get(placement)) != null && (cached = (List) byContext.get(context)) != null) {
            if (cached.isEmpty()) {
                ads = null;
            } else {
                // Takes the most recently added ad from the end of the list.
                ads = (MideVex) cached.remove(cached.size() - 1);
            }
            if (ads != null) {
                // The ad is also dropped from the tracker's per-activity or no-activity index, so
                // the tracker no longer holds it.
                Context adsContext = ads.getContext();
                if (adsContext instanceof Activity) {
                    Set set = (Set) tracker.adsByActivity.get(adsContext);
                    set.remove(ads);
                    if (set.isEmpty()) {
                        tracker.adsByActivity.remove(adsContext);
                    }
                } else {
                    tracker.adsWithoutActivity.remove(ads);
                }
                SystemClock.elapsedRealtime();
                // An expired ad is recycled and not used.
                if (ads.isExpired()) {
                    ads.recycle();
                    ads = null;
                }
            }
            // Empty maps are pruned from the bottom up so no empty entries stay behind.
            if (cached.isEmpty()) {
                byContext.remove(context);
                if (byContext.isEmpty()) {
                    byPlacement.remove(placement);
                    if (byPlacement.isEmpty()) {
                        tracker.adsByProvider.remove(provider);
                    }
                }
            }
        } else {
            ads = null;
        }
        if (ads == null) {
            return null;
        }
        AdRequestParams<T> params = this.params;
        int sequence = request2.sequence;
        // Bidding support for this request is stored in params under bidding_support_ followed by
        // its sequence.
        BiddingSupport support = (BiddingSupport) params.values.get(String.format(Locale.ROOT, "bidding_support_%d",
                Integer.valueOf(sequence)));
        // Without bidding support the floor is -Float.MAX_VALUE, so any ecpm passes.
        float floor = support != null ? support.getBidInfo().price : -3.4028235E38F;
        // cached ads that do not beat the bid price are kept aside
        if (ads.getEcpm() <= (int) floor) {
            this.discardedAds.add(ads);
            return null;
        }
        return (T) ads;
    }

    /**
     * Runs once: stores the page state and empties pendingCallbacks.
     */
    public final void dispose(Vector2 pageState) {
        if (!this.released) {
            this.released = true;
            this.pageState = pageState;
            Iterator it = this.pendingCallbacks.iterator();
            while (it.hasNext()) {
                BiddingCallback bidCallback = (BiddingCallback) it.next();
                Objects.requireNonNull(bidCallback);
            }
            this.pendingCallbacks.clear();
        }
    }

    /**
     * Ignored after cancel; the callback goes into params under callback, and null removes it.
     * Message 5 chooses between a direct load and the preload path by whether this value is
     * present.
     */
    public final void setCallback(AdLoader2<T> callback) {
        if (!this.destroyed) {
            AdRequestParams<T> params = this.params;
            if (callback != null) {
                params.values.put("callback", callback);
            } else {
                params.values.remove("callback");
            }
        }
    }

    /**
     * Reports event_ad_page_result for the first SELECTED request in config order, or for none.
     * With no winner it adds waterfall_result false and the given issue as extra_info; with a
     * winner, buildEventParams has already set waterfall_result true.
     */
    public final void reportResult(String issue) {
        Request2<T> selected = null;
        int i = 0;
        while (true) {
            if (i >= this.requests.size()) {
                break;
            }
            final Request2<T> curr = this.requests.get(i);
            if (curr.state != RequestState.SELECTED) {
                i++;
            } else {
                selected = curr;
                break;
            }
        }
        AdsUtils.EventBuilder builder = buildEventParams("event_ad_page_result", selected);
        builder.put("placements", this.requests.size());
        if (selected == null) {
            builder.put("waterfall_result", Boolean.FALSE);
            if (issue != null) {
                builder.put("extra_info", issue);
            }
        }
        builder.report();
    }

    /**
     * Ignored after cancel. The dialog is stored only when the extensions registry holds a class
     * under dislike_dialog and the dialog is an instance of it; otherwise it is dropped. Null
     * removes the stored one.
     */
    public final synchronized void setDislikeDialog(Object dialog) {
        if (!this.destroyed) {
            AdRequestParams<T> params = this.params;
            Objects.requireNonNull(params);
            if (dialog != null) {
                Class dialogClass = (Class) MideVexExtensions.registry.get("dislike_dialog");
                if (dialogClass != null) {
                    if (dialogClass.isInstance(dialog)) {
                        params.values.put("dislike_dialog", dialog);
                    } else {
                        dialog.toString();
                        dialogClass.toString();
                    }
                }
            } else {
                params.values.remove("dislike_dialog");
            }
        }
    }

    /**
     * Tells whether a dynamic request, whose ecpm is known only once loaded, still holds the page
     * open. Levels are walked from the highest down to currentPriority and the walk stops below
     * it. A loaded or selected non-dynamic request at the current level, or a loaded or selected
     * dynamic one at any visited level, gives false; a pending or loading dynamic one gives true,
     * whichever is met first.
     */
    public final boolean hasPendingRequests() {
        for (Map.Entry<Long, List<Request2<T>>> group : this.requestsByPriority.entrySet()) {
            long priority = group.getKey().longValue();
            long current = this.currentPriority;
            // Worked example: with current 2 << 32, a dynamic LOADING request at 3 << 32 returns
            // true before level 2 << 32 is looked at.
            if (priority < current) {
                break;
            }
            if (priority == current) {
                for (Request2<T> req : group.getValue()) {
                    if (!req.dynamic) {
                        if (req.state == RequestState.LOADED || req.state == RequestState.SELECTED) {
                            return false;
                        }
                    }
                }
            }
            // dynamic placements of this or a higher level may still outbid
            for (Request2<T> req : group.getValue()) {
                if (req.dynamic) {
                    if (req.state == RequestState.LOADED || req.state == RequestState.SELECTED) {
                        return false;
                    }
                    if (req.state == RequestState.PENDING || req.state == RequestState.LOADING) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isAppScope() {
        return this.params.isApplication();
    }

    // The names other screens call these by.
    public final boolean while_() {
        return isAppScope();
    }

    public final void final_(Activity activity) {
        setActivity(activity);
    }

    public final void throw_(Object dialog) {
        setDislikeDialog(dialog);
    }

    public final void setAdsListener(Object dialog) {
        setDislikeDialog(dialog);
    }

    public final void super_(AdLoader2<T> callback) {
        setCallback(callback);
    }

    public final void goto_() {
        cancel();
    }

    /**
     * Calls cancel, as goto_ does, so only the first call posts message 10.
     */
    public final void load() {
        cancel();
    }

    /**
     * States of a Request2; toString gives the lowercase name written into the event state field.
     */
    public enum RequestState {
        PENDING("pending"),
        LOADING("loading"),
        LOADED("loaded"),
        FAILED("failed"),
        SKIPPED("skipped"),
        SELECTED("selected");

        public final String name;

        RequestState(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public static final class BiddingCallback<T extends MideVex> {
    }

    /**
     * Stands in as the callback for a page preloaded with no caller callback, and is listed in
     * activeCallbacks by page name. When a later request with a callback for the same page and ads
     * type arrives, message 5 copies that request's params into this one and sets delegate, so the
     * preload's result reaches the new caller.
     */
    public static final class PageCallback<T extends MideVex> implements AdLoader2<T> {
        /**
         * Shared across loaders and keyed by page name; an entry is removed once its set is empty.
         */
        public static final HashMap<String, Set<PageCallback>> activeCallbacks = new HashMap<>();
        public final MideVex.AdsType adsType;
        public AdLoader2<T> delegate;
        public final WaterfallAdsLoader.LoaderHandler handler;
        public final String pageName;
        public final AdRequestParams<T> params;

        public PageCallback(MideVex.AdsType adsType, AdRequestParams<T> params, WaterfallAdsLoader.LoaderHandler handler) {
            this.params = params;
            this.handler = handler;
            this.pageName = params.getPage().name;
            this.adsType = adsType;
        }

        @Override
        public final void load(RewardVerifier<T> adHolder) {
            // With no delegate nobody takes the ad, so the holder is destroyed.
            if (this.delegate != null) {
                this.delegate.load(adHolder);
            } else {
                ((AdHolder) adHolder).destroy();
            }
            // Each outcome removes this callback from activeCallbacks, so no later request can
            // adopt it.
            unregister();
        }

        public final void unregister() {
            Set<PageCallback> callbacks = activeCallbacks.get(this.pageName);
            if (callbacks != null) {
                callbacks.remove(this);
                if (callbacks.isEmpty()) {
                    activeCallbacks.remove(this.pageName);
                }
            }
        }

        @Override
        public final void release() {
            if (this.delegate != null) {
                this.delegate.release();
            }
            unregister();
        }
    }

    /**
     * Handles every loader event on the main looper. Messages 1, 2, 3 and 7 carry a request's
     * sequence in arg1 and are dropped when it is out of range; 4 ends the page on the overall
     * timeout; 5 starts the page with its timeout in obj; 8 fetches RTB prices; 9 disposes; 10
     * runs interceptors; 11 reports a denied start.
     */
    public final class LoaderHandler extends Handler {
        public LoaderHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message message) {
            int what = message.what;
            switch (what) {
                case 1: {
                    // A request finished loading, with the ad in obj.
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    int arg1 = message.arg1;
                    MideVex ads = (MideVex) message.obj;
                    if (arg1 >= 0 && arg1 < loader.requests.size()) {
                        Request2 request = loader.requests.get(arg1);
                        // After the page ended the ad is still recorded, then told BIDDING_TIMEOUT
                        // and queued when it answers true.
                        if (loader.finished) {
                            request.onLoaded(ads);
                            if (ads.onBiddingResult(BiddingSupport.BiddingResult.BIDDING_TIMEOUT, null)) {
                                loader.adsManager.queueAd(ads);
                            }
                            break;
                        }
                        // A load from a higher level than the one now loading ends the page at
                        // once. Worked example: the loader moved down to 3 << 32 while a 5 << 32
                        // request was loading; when that load arrives the page ends, and
                        // finishRequests looks at level 5 << 32 before 3 << 32. This also covers
                        // loads arriving once currentPriority is Long.MIN_VALUE.
                        if (request.priority > loader.currentPriority) {
                            request.onLoaded(ads);
                            loader.finished = true;
                            loader.finishRequests();
                            break;
                        }
                        // At the current level the load either lets the level finish or, once
                        // nothing there is left to wait for, moves the waterfall down.
                        request.onLoaded(ads);
                        if (loader.canFinishLevel()) {
                            loader.finished = true;
                            loader.finishRequests();
                            break;
                        }
                        if (loader.isCurrentLevelDone()) {
                            loader.advancePriority();
                        }
                    }
                    break;
                }
                case 2: {
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    // A failure report: arg2 holds the error code and obj any extra details.
                    int arg1 = message.arg1;
                    MideVexErrorCode code = MideVexErrorCode.valueOf(message.arg2);
                    Map extras = (Map) message.obj;
                    if (arg1 >= 0 && arg1 < loader.requests.size()) {
                        Request2 request = loader.requests.get(arg1);
                        Objects.requireNonNull(request);
                        request.state = RequestState.FAILED;
                        request.errorCode = code;
                        request.extras = extras;
                        request.loadEnd = System.currentTimeMillis();
                        request.report();
                        // Failures from other levels, or after the page ended, are only recorded
                        // and reported.
                        if (loader.finished || request.priority != loader.currentPriority) {
                            break;
                        }
                        if (loader.canFinishLevel()) {
                            loader.finished = true;
                            loader.finishRequests();
                            break;
                        }
                        if (loader.isCurrentLevelDone()) {
                            loader.advancePriority();
                        }
                    }
                    break;
                }
                case 3: {
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    int arg1 = message.arg1;
                    if (arg1 >= 0 && arg1 < loader.requests.size()) {
                        Request2 request = loader.requests.get(arg1);
                        // Timer from startLoad; it does nothing when the request is no longer
                        // LOADING, for example because its ad arrived first.
                        if (loader.finished || request.state != RequestState.LOADING) {
                            break;
                        }
                        request.fail(MideVexErrorCode.TIMEOUT,
                                String.format(Locale.US, "AdsPlatform %1$s placement %2$s load timed out",
                                request.provider, request.placement.header.name));
                        if (loader.canFinishLevel()) {
                            loader.finished = true;
                            loader.finishRequests();
                            break;
                        }
                        if (loader.isCurrentLevelDone()) {
                            loader.advancePriority();
                        }
                    }
                    break;
                }
                case 4: {
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    // Overall page timeout: finishes with whatever has loaded, unless the page
                    // already ended.
                    if (!loader.finished) {
                        loader.finished = true;
                        loader.finishRequests();
                    }
                    break;
                }
                case 5: {
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    // The timeout selects the mode: 0 peeks at cached ads only, a positive value
                    // also posts message 4 after that many ms, and a negative one sets no overall
                    // deadline.
                    long timeout = (Long) message.obj;
                    // A caller callback is present: if a preload of the same page and ads type is
                    // already waiting, this request is handed to it instead of loading again.
                    if (loader.params.hasValue("callback")) {
                        if (timeout != 0L) {
                            MideVex.AdsType adsType = loader.adsType;
                            AdRequestParams<T> params = loader.params;
                            HashMap<String, Set<PageCallback>> activeCallbacks = PageCallback.activeCallbacks;
                            String pageName = params.getPage().name;
                            Set<PageCallback> set = PageCallback.activeCallbacks.get(pageName);
                            PageCallback pending = null;
                            if (set != null) {
                                Iterator<PageCallback> iterator = set.iterator();
                                while (iterator.hasNext()) {
                                    PageCallback candidate = iterator.next();
                                    // Only the first waiting PageCallback of the same ads type is
                                    // taken.
                                    if (candidate.adsType == adsType) {
                                        set.remove(candidate);
                                        pending = candidate;
                                        break;
                                    }
                                }
                                if (set.isEmpty()) {
                                    PageCallback.activeCallbacks.remove(pageName);
                                }
                            }
                            if (pending != null) {
                                // hand this request over to the page callback that is already waiting
                                AdRequestParams<T> current = loader.params;
                                AdRequestParams target = pending.params;
                                // The preload's params are replaced by this request's, keeping the
                                // preload's uuid, config version and config group so its events
                                // stay under its own id.
                                UUID uuid = target.getUuid();
                                int configVersion = target.getConfigVersion();
                                int configGroup = target.getConfigGroup();
                                target.values.clear();
                                target.values.putAll(current.values);
                                target.values.put("uuid", uuid);
                                target.values.put("config_ver", configVersion);
                                target.values.put("config_group", configGroup);
                                pending.delegate = current.getCallback();
                                // The preload's old overall timeout is dropped, and this request's
                                // timeout, if positive, takes its place.
                                pending.handler.removeMessages(4);
                                if (timeout > 0L) {
                                    pending.handler.sendEmptyMessageDelayed(4, timeout);
                                }
                                pending.unregister();
                                // This loader itself ends without loading or reporting anything.
                                loader.finished = true;
                                loader.currentPriority = Long.MIN_VALUE;
                                break;
                            }
                        }
                    } else {
                        // No caller callback means preload mode, where peeking (timeout 0) is
                        // refused with a result event.
                        if (timeout == 0L) {
                            loader.finished = true;
                            loader.currentPriority = Long.MIN_VALUE;
                            loader.reportResult("Peeking is unsupported in preload mode");
                            break;
                        }
                        MideVex.AdsType adsType = loader.adsType;
                        AdRequestParams<T> params = loader.params;
                        HashMap<String, Set<PageCallback>> activeCallbacks = PageCallback.activeCallbacks;
                        String pageName = params.getPage().name;
                        Set<PageCallback> set = PageCallback.activeCallbacks.get(pageName);
                        boolean alreadyWaiting = false;
                        if (set != null) {
                            for (PageCallback candidate : set) {
                                if (candidate.adsType == adsType) {
                                    alreadyWaiting = true;
                                    break;
                                }
                            }
                        }
                        // A preload of this page and type is already waiting, so this one stops
                        // without a second load.
                        if (alreadyWaiting) {
                            loader.finished = true;
                            loader.currentPriority = Long.MIN_VALUE;
                            break;
                        }
                        // Otherwise a PageCallback is registered for the page and set as this
                        // loader's callback, so a later caller can adopt the result.
                        MideVex.AdsType callbackType = loader.adsType;
                        AdRequestParams<T> callbackParams = loader.params;
                        LoaderHandler callbackHandler = loader.handler;
                        String callbackPage = callbackParams.getPage().name;
                        HashMap<String, Set<PageCallback>> callbacks = PageCallback.activeCallbacks;
                        Set<PageCallback> waiting = callbacks.get(callbackPage);
                        if (waiting == null) {
                            waiting = new HashSet<>();
                            callbacks.put(callbackPage, waiting);
                        }
                        PageCallback pageCallback = new PageCallback<>(callbackType, callbackParams, callbackHandler);
                        waiting.add(pageCallback);
                        loader.params.values.put("callback", pageCallback);
                    }
                    // Common start for both modes: the clock for the minimum wait starts now and
                    // event_ad_page_start is reported.
                    loader.finished = false;
                    loader.lastRequestTime = SystemClock.elapsedRealtime();
                    SimpleDateFormat dateFormat = AdsUtils.dateFormat;
                    AdsUtils.EventBuilder builder = new AdsUtils.EventBuilder("event_ad_page_start");
                    builder.put("policy_group", loader.params.getConfigGroup());
                    builder.put("policy_ver", loader.params.getConfigVersion());
                    builder.put("id", loader.params.getUuid());
                    builder.put("ad_type", loader.adsType);
                    builder.put("page_name", loader.params.getPage().name);
                    builder.put("min_wait_msec", loader.params.getPage().size);
                    builder.put("timeout_msec", timeout);
                    builder.put("placements", loader.requests.size());
                    // params must hold Integer width and height values; a missing one makes the
                    // unboxing throw.
                    builder.put("pref_width", ((Integer) loader.params.values.get("width")).intValue());
                    builder.put("pref_height", ((Integer) loader.params.values.get("height")).intValue());
                    builder.put("load_start", AdsUtils.dateFormat.format(new Date()));
                    builder.report();
                    // With no placements the page ends at once: listeners get null and the
                    // callback is released.
                    if (loader.requestsByPriority.isEmpty()) {
                        loader.adsManager.notifyListeners(loader.adsType, loader.params.getPage(), null);
                        AdLoader2<T> callback = loader.params.getCallback();
                        if (callback != null) {
                            callback.release();
                        }
                        loader.reportResult("No loadable AdsPlacement provided");
                        break;
                    }
                    // Activity-scoped ads types need an activity set through setActivity before
                    // the start.
                    if (loader.params.getActivity() == null && !loader.isAppScope()) {
                        loader.adsManager.notifyListeners(loader.adsType, loader.params.getPage(), null);
                        AdLoader2<T> callback = loader.params.getCallback();
                        if (callback != null) {
                            callback.release();
                        }
                        loader.reportResult(new StringBuilder("AdsType ")
                                .append(loader.adsType).append(" requires ActivityScope, but not provided by caller")
                                .toString());
                        break;
                    }
                    // Peek only gets here with a caller callback, since the preload path refused
                    // timeout 0. The first request in priority order with a usable cached ad is
                    // SELECTED; every other request is SKIPPED and nothing is loaded.
                    if (timeout == 0L) {
                        // peek: only cached ads are considered
                        loader.finished = true;
                        loader.currentPriority = Long.MIN_VALUE;
                        AdLoader2<T> callback = loader.params.getCallback();
                        Request2<T> chosen = null;
                        for (Map.Entry<Long, List<Request2<T>>> group : loader.requestsByPriority.entrySet()) {
                            for (Request2<T> request : group.getValue()) {
                                if (chosen == null) {
                                    T ads = loader.pollLoadedAds(request);
                                    if (ads != null) {
                                        request.fromCache = true;
                                        request.onLoaded(ads);
                                        request.state = RequestState.SELECTED;
                                        chosen = request;
                                        continue;
                                    }
                                    request.state = RequestState.SKIPPED;
                                    continue;
                                }
                                request.state = RequestState.SKIPPED;
                            }
                        }
                        loader.adsManager.notifyListeners(loader.adsType, loader.params.getPage(),
                                chosen != null ? chosen.ads : null);
                        if (chosen != null) {
                            callback.load(new AdHolder<>(loader.params, loader.handler, chosen.ads));
                        } else {
                            callback.release();
                        }
                        loader.reportResult(null);
                        break;
                    }
                    if (timeout > 0L) {
                        loader.handler.sendEmptyMessageDelayed(4, timeout);
                    }
                    // The waterfall starts at the highest priority level.
                    loader.currentPriority = loader.requestsByPriority.firstKey().longValue();
                    loader.loadCurrentLevel();
                    break;
                }
                case 6: {
                    BiddingCallback bidCallback = (BiddingCallback) message.obj;
                    Objects.requireNonNull(bidCallback);
                    break;
                }
                case 7: {
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    int arg1 = message.arg1;
                    // A skip request with the error code in obj; only PENDING or LOADING requests
                    // are affected, and after the page ended the skip is only recorded.
                    MideVexErrorCode code = (MideVexErrorCode) message.obj;
                    if (arg1 >= 0 && arg1 < loader.requests.size()) {
                        Request2 request = loader.requests.get(arg1);
                        if (request.state != RequestState.LOADING && request.state != RequestState.PENDING) {
                            break;
                        }
                        request.skip(code);
                        if (loader.finished) {
                            break;
                        }
                        if (loader.canFinishLevel()) {
                            loader.finished = true;
                            loader.finishRequests();
                            break;
                        }
                        if (loader.isCurrentLevelDone()) {
                            loader.advancePriority();
                        }
                    }
                    break;
                }
                case 8: {
                    // Without obj this runs startBidding once; with a price callback in obj,
                    // prices for the startPriority placements go to that callback, which gets null
                    // when there is no RTB module.
                    Object obj = message.obj;
                    if (obj == null) {
                        WaterfallAdsLoader.this.startBidding();
                        break;
                    }
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    RtbAdsProvider.PriceCallback priceCallback = (RtbAdsProvider.PriceCallback) obj;
                    RtbAdsProvider rtb = (RtbAdsProvider) loader.adsManager.getLoader(MideVex.AdsProvider.RTB);
                    if (rtb != null) {
                        List list = loader.requestsByPriority.get(loader.startPriority);
                        String[] placements = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            placements[i] = ((Request2) list.get(i)).placement.header.name;
                        }
                        rtb.fetchPrice(loader.params.getPage().name, placements, priceCallback);
                        break;
                    }
                    priceCallback.onPrice(null);
                    break;
                }
                case 9:
                    WaterfallAdsLoader.this.dispose((Vector2) message.obj);
                    break;
                case 10: {
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    // Runs before each page start. The interceptor list is copied under its lock
                    // so it can change while interceptors run. With none, message 5 is posted with
                    // the same timeout; with one or more, each is called and this message posts
                    // nothing further.
                    long timeout = (Long) message.obj;
                    AdsManager manager = loader.adsManager;
                    loader.params.getPage();
                    ArrayList list;
                    synchronized (manager.interceptors) {
                        list = new ArrayList<>(manager.interceptors);
                    }
                    if (list.isEmpty()) {
                        loader.handler.obtainMessage(5, Long.valueOf(timeout)).sendToTarget();
                        break;
                    }
                    if (list.size() == 1) {
                        ((LoadInterceptor) list.get(0)).intercept();
                        break;
                    }
                    list.size();
                    new AtomicInteger(0);
                    new AtomicBoolean(false);
                    for (LoadInterceptor interceptor : (ArrayList<LoadInterceptor>) list) {
                        interceptor.intercept();
                    }
                    break;
                }
                case 11: {
                    // The page start was denied: the page is marked finished,
                    // event_ad_page_start_failed is reported with the reason or unknown, and the
                    // callback is released. The policy values here come from adsManager rather
                    // than params.
                    Object obj = message.obj;
                    String reason = null;
                    if (obj != null) {
                        reason = (String) obj;
                    }
                    WaterfallAdsLoader<T> loader = WaterfallAdsLoader.this;
                    loader.finished = true;
                    SimpleDateFormat dateFormat = AdsUtils.dateFormat;
                    AdsUtils.EventBuilder builder = new AdsUtils.EventBuilder("event_ad_page_start_failed");
                    builder.put("page_name", loader.params.getPage().name);
                    builder.put("extra_info",
                            String.format("AdsLoadRequest denied: reason %s", TextUtils.isEmpty(reason) ? "unknown" : reason));
                    builder.put("policy_group", loader.adsManager.getConfigGroup());
                    builder.put("policy_ver", (int) loader.adsManager.configVersion);
                    builder.report();
                    AdLoader2<T> callback = loader.params.getCallback();
                    if (callback != null) {
                        callback.release();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Posts message 8 with no obj, which runs startBidding on the main looper.
         */
        public final void requestBids() {
            sendMessage(obtainMessage(8));
        }
    }

    /**
     * State of one placement in the waterfall. sequence is its index in the loader's requests list
     * and priority its level key; handler messages and the level lookups find it by these.
     */
    public final class Request2<T extends MideVex> {
        public MideVex.AdsProvider provider;
        public int sequence;
        public long loadStart;
        public long loadEnd;
        public RequestState state;
        public Map<String, Object> extras;
        public MideVexErrorCode errorCode;
        public T ads;
        public boolean fromCache;
        /**
         * A dynamic request takes its ecpm from the loaded ad and is what hasPendingRequests waits
         * on.
         */
        public boolean dynamic;
        public long priority;
        public OneOfPayload placement;

        public Request2(int sequence, OneOfPayload placement, MideVex.AdsProvider provider, long priority) {
            this.sequence = sequence;
            this.placement = placement;
            this.provider = provider;
            System.currentTimeMillis();
            this.priority = priority;
        }

        /**
         * Marks the request FAILED with the cause stored under message in extras, stamps loadEnd
         * and reports the event.
         */
        public final void fail(MideVexErrorCode errorCode, String cause) {
            Map<String, Object> extras = new HashMap<>();
            extras.put("message", cause);
            this.state = RequestState.FAILED;
            this.errorCode = errorCode;
            this.extras = extras;
            this.loadEnd = System.currentTimeMillis();
            report();
        }

        /**
         * Marks the request SKIPPED with the code and reports it; loadEnd stays as it was.
         */
        public final void skip(MideVexErrorCode errorCode) {
            this.state = RequestState.SKIPPED;
            this.errorCode = errorCode;
            report();
        }

        /**
         * Records a loaded ad. loadStart becomes the ad's creation time and loadEnd is reset to 0,
         * so the event shows no load_end; the ad is paused, and finishRequests calls show on the
         * winner.
         */
        public final void onLoaded(T someAds) {
            this.state = RequestState.LOADED;
            this.ads = someAds;
            this.loadStart = someAds.getCreateTime();
            someAds.pause();
            this.loadEnd = 0L;
            // For a dynamic request the header height becomes the ad's own ecpm, which
            // EcpmComparator, canFinishLevel and the event's ecpm field then use.
            if (this.dynamic) {
                this.placement.header.height = someAds.getEcpm();
            }
            report();
        }

        /**
         * Sends event_ad_placement_result with the request's current fields; fail, skip, onLoaded
         * and message 2 each call it.
         */
        public final void report() {
            WaterfallAdsLoader loader = WaterfallAdsLoader.this;
            int trafficPercent = WaterfallAdsLoader.trafficPercent;
            loader.buildEventParams("event_ad_placement_result", this).report();
        }
    }
}
