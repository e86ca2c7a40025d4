/*
 * Keeps an index of live ad objects and recycles them when they are evicted by message, when their
 * Activity is destroyed, or when a periodic sweep finds that isReady() returns true. trackAd files
 * an ad in adsByProvider under its provider, then its ad unit id, then its context, and rejects
 * duplicates. cleanupHandler takes three message kinds. Message 1 drops a whole provider, message
 * 2 drops one placement under a provider, and message 3 sweeps adsWithoutActivity and
 * adsByActivity, rebuilds the provider index from the ads that remain and reschedules itself while
 * any are kept. The lifecycle callbacks registered in the constructor unwind the index and recycle
 * an Activity's ads when that Activity is destroyed.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.internal.PlaceholderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 追踪广告缓存管理。
 * <p>
 * 注册ActivityLifecycleCallbacks追踪Activity生命周期，在Activity销毁时回收其广告，并定期回收isReady()返回true的广告对象。
 */
public final class AdsTracker {

    /**
     * Bound to the main looper, so these messages are handled on the same thread as the Activity
     * lifecycle callbacks that also touch these unsynchronized HashMaps.
     */
    public final Handler cleanupHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 清除指定AdsProvider
                case 1: {
                    // msg.obj must be the AdsProvider. Removing the provider first detaches its
                    // nested maps from the index before they are walked.
                    final MideVex.AdsProvider provider = (MideVex.AdsProvider) msg.obj;
                    final Map<String, Map<Object, List<MideVex>>> adUnits = adsByProvider.remove(provider);
                    if (adUnits != null) {
                        for (Map<Object, List<MideVex>> map : adUnits.values()) {
                            for (List<MideVex> list : map.values()) {
                                for (MideVex ads : list) {
                                    // 移除Lifecycle关联性
                                    Context context = ads.getContext();
                                    // An ad with an Activity context is dropped from that
                                    // Activity's set, and the set is removed once empty so
                                    // adsByActivity keeps no empty entries. Any other context
                                    // means the ad is removed from adsWithoutActivity instead.
                                    if (context instanceof Activity) {
                                        Set<MideVex> set = adsByActivity.get(context);
                                        if (set != null) {
                                            set.remove(ads);
                                            if (set.isEmpty()) {
                                                adsByActivity.remove(context);
                                            }
                                        }
                                    } else {
                                        adsWithoutActivity.remove(ads);
                                    }
                                    ads.recycle(); // 回收
                                }
                            }
                        }
                    }
                    break;
                }
                // 清除指定AdsProvider下的某个广告位
                case 2: {
                    // msg.obj must be an AdsKey. Its placement is used as the key at the level
                    // that trackAd fills with getAdUnitId().
                    final AdsKey key = (AdsKey) msg.obj;
                    final MideVex.AdsProvider provider = key.provider;
                    final String placement = key.placement;
                    final Map<String, Map<Object, List<MideVex>>> map = adsByProvider.get(provider);
                    if (map != null) {
                        final Map<Object, List<MideVex>> adUnits = map.remove(placement);
                        if (adUnits != null) {
                            for (List<MideVex> list : adUnits.values()) {
                                for (MideVex ads : list) {
                                    // 移除Lifecycle关联性
                                    Context context = ads.getContext();
                                    if (context instanceof Activity) {
                                        Set<MideVex> set = adsByActivity.get(context);
                                        if (set != null) {
                                            set.remove(ads);
                                            if (set.isEmpty()) {
                                                adsByActivity.remove(context);
                                            }
                                        }
                                    } else {
                                        adsWithoutActivity.remove(ads);
                                    }
                                    ads.recycle(); // 回收
                                }
                            }
                        }
                        // Pruning the provider once its last ad unit is gone keeps adsByProvider
                        // free of empty maps, in the same way onActivityDestroyed prunes them.
                        if (map.isEmpty()) {
                            adsByProvider.remove(provider);
                        }
                    }
                    break;
                }
                // 回收isReady()返回true的广告
                case 3: {

                    SystemClock.elapsedRealtime();
                    // count tallies ads kept and cleaned tallies ads recycled. For example, three
                    // ads with one ready gives cleaned 1 and count 2, which both rebuilds the
                    // index and reschedules the sweep.
                    int count = 0;
                    int cleaned = 0;

                    // 检查不属于Activity的广告
                    Iterator<MideVex> iterator = adsWithoutActivity.iterator();
                    while (iterator.hasNext()) {
                        final MideVex ads = iterator.next();
                        if (ads.isReady()) { // 回收
                            ads.recycle();
                            // Removing through the iterator is what allows deleting during the
                            // loop without a ConcurrentModificationException.
                            iterator.remove();
                            ++cleaned;
                        } else { // 保留
                            ++count;
                        }
                    }

                    // 检查各Activity的广告
                    Iterator<Set<MideVex>> activityIterator = adsByActivity.values().iterator();
                    while (activityIterator.hasNext()) {
                        final Set<MideVex> ads = activityIterator.next();
                        iterator = ads.iterator();
                        while (iterator.hasNext()) {
                            final MideVex adObj = iterator.next();
                            if (adObj.isReady()) { // 回收
                                adObj.recycle();
                                iterator.remove();
                                ++cleaned;
                            } else { // 保留
                                ++count;
                            }
                        }
                        // 该Activity已没有广告，移除Activity记录
                        if (ads.isEmpty()) {
                            activityIterator.remove();
                        }
                    }

                    if (cleaned > 0) { // 产出了需要回收的对象
                        // Instead of unlinking each recycled ad from the nested maps, the provider
                        // index is replaced and refilled by trackAd. Afterwards it holds exactly
                        // the ads still in adsWithoutActivity or adsByActivity.
                        adsByProvider = new HashMap<>();
                        // 重新追踪保留的对象
                        for (MideVex ads : adsWithoutActivity) {
                            trackAd(ads);
                        }
                        for (Set<MideVex> ads : adsByActivity.values()) {
                            for (MideVex adObj : ads) {
                                trackAd(adObj);
                            }
                        }
                    }

                    // 如果还有广告保留，继续监视
                    if (count > 0) {
                        // The sweep repeats after 60000 ms, one minute. A sweep that keeps nothing
                        // ends the cycle until another message 3 is sent.
                        cleanupHandler.sendEmptyMessageDelayed(3, 60000L);
                    }

                    break;
                }
            }
        }
    };

    /**
     * Map: AdsProvider -> AdUnit -> Context -> MideVex
     */
    public HashMap<MideVex.AdsProvider, Map<String, Map<Object, List<MideVex>>>> adsByProvider = new HashMap<>();
    /**
     * Keyed by Activity instance so that all ads of one Activity can be recycled together when it
     * is destroyed. Entries are removed once their set becomes empty.
     */
    public final HashMap<Object, Set<MideVex>> adsByActivity = new HashMap<>();
    /**
     * Holds ads whose context is not an Activity. In this class it is drained only by messages 1
     * and 2 and by the sweep in message 3.
     */
    public final HashSet<MideVex> adsWithoutActivity = new HashSet<>();
    /**
     * Only onActivityDestroyed does any work; the other callbacks are empty.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            // 移除Activity
            if (!(activity instanceof PlaceholderActivity)) {
                final Set<MideVex> set = adsByActivity.remove(activity);
                if (set != null) {
                    for (MideVex ads : set) {
                        // Each ad is unlinked level by level, list then ad unit then provider, and
                        // each container that becomes empty is deleted. For example, removing the
                        // last ad of a provider's only unit removes all three levels.
                        final Map<String, Map<Object, List<MideVex>>> map = adsByProvider.get(ads.getProvider());
                        if (map != null) {
                            final Map<Object, List<MideVex>> adUnits = map.get(ads.getAdUnitId());
                            if (adUnits != null) {
                                final List<MideVex> list = adUnits.get(ads.getContext());
                                if (list != null) {
                                    list.remove(ads);
                                    if (list.isEmpty()) {
                                        adUnits.remove(ads.getContext());
                                        if (adUnits.isEmpty()) {
                                            map.remove(ads.getAdUnitId());
                                            if (map.isEmpty()) {
                                                adsByProvider.remove(ads.getProvider());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The ad is recycled even when it was not found in the provider index.
                        ads.recycle(); // 回收
                    }
                }
            }
        }
    };

    public AdsTracker(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Creates any missing map or list on the way down. Returns false when the list for this
     * context already contains the ad by equals, and otherwise returns the result of
     * ArrayList.add, which is true.
     */
    public final boolean trackAd(MideVex ads) {
        Map<String, Map<Object, List<MideVex>>> map;
        map = adsByProvider.get(ads.getProvider());
        if (map == null) {
            map = new HashMap<>();
            adsByProvider.put(ads.getProvider(), map);
        }
        Map<Object, List<MideVex>> adUnit;
        adUnit = map.get(ads.getAdUnitId());
        if (adUnit == null) {
            adUnit = new HashMap<>();
            map.put(ads.getAdUnitId(), adUnit);
        }
        List<MideVex> list;
        list = adUnit.get(ads.getContext());
        if (list == null) {
            list = new ArrayList<>();
            adUnit.put(ads.getContext(), list);
        }
        if (list.contains(ads))
            return false;
        return list.add(ads);
    }

    /**
     * Wrap of (Provider, AdUnitId)
     */
    public static final class AdsKey {
        /**
         * Read by message 2 of cleanupHandler to find the provider's map and the placement entry
         * to remove.
         */
        public MideVex.AdsProvider provider;
        public String placement;

        public AdsKey(MideVex.AdsProvider provider, String placement) {
            this.provider = provider;
            this.placement = placement;
        }
    }
}
