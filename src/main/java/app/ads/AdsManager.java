package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenralix.midevex.LoadInterceptor;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.MideVexEventListener;
import com.zenralix.midevex.internal.PlaceholderActivity;
import com.zenralix.midevex.loader.WaterfallAdsLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.AdmobProvider;
import ads2.AppLovinProvider;
import ads3.TradPlusProvider;
import app.ads2.TopOnProvider;
import app.proto.AppInfo;
import app.proto.ModeSetting;
import app.proto.ProfileRecord;
import app.proto.RouteRule;
import app.rtb.RtbAdsProvider;
import midevex.AdsBuilder;

/**
 * The engine's registry ("reporter"): holds the ads policy, one module per network the policy
 * names, the page configurations, and the cache of loaded ads that nobody took yet.
 */
public final class AdsManager {
    /** How long a loaded ad stays usable when the policy gives no duration for it. */
    public static final long DEFAULT_CACHE_DURATION_MS = 60 * 60 * 1000L;

    public final Application application;
    public final Application app;
    public final Activity placeholderActivity;
    public final AdsTracker lifecycleTracker;
    public final List<LoadInterceptor> interceptors = new ArrayList<>();
    public final List<MideVexEventListener> listeners = new ArrayList<>();
    /** Provider rules by provider value (RouteRule.matchType). */
    public final Map<Integer, RouteRule> providerConfigs = new HashMap<>();
    public final Map<Integer, AdsModule> modules = new HashMap<>();
    public final Map<String, AppInfo> pages = new HashMap<>();
    public long configVersion;
    public long policyVersion;
    public int configGroup;
    /** Whether an ad that lost a waterfall goes back to the cache. */
    public boolean policyGroup;
    /** The activity in front, if any. */
    public Activity currentActivity;

    public AdsManager(Application application) {
        this.application = application;
        this.app = application;
        this.placeholderActivity = PlaceholderActivity.create(application);
        this.lifecycleTracker = new AdsTracker(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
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
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static boolean isClassAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Applies a serialized ProfileRecord: its entries are the provider rules, its details the
     * pages. A module is built for each provider that gets a rule; a provider whose rule is gone
     * loses its module and its cached ads. Bytes that do not parse leave the policy as it is.
     */
    public synchronized void applyPolicy(byte[] bytes) {
        ProfileRecord record;
        try {
            record = ProfileRecord.parseFrom(bytes);
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        if (record == null) {
            return;
        }
        configVersion = record.timestamp;
        policyVersion = record.timestamp;
        configGroup = record.level;
        policyGroup = record.enabled;
        providerConfigs.clear();
        if (record.entries != null) {
            for (RouteRule rule : record.entries) {
                if (rule != null && MideVex.AdsProvider.valueOf(rule.matchType) != null) {
                    providerConfigs.put(rule.matchType, rule);
                }
            }
        }
        for (MideVex.AdsProvider provider : MideVex.AdsProvider.values()) {
            AdsModule module = modules.get(provider.value);
            if (!providerConfigs.containsKey(provider.value)) {
                if (module != null) {
                    modules.remove(provider.value);
                    lifecycleTracker.cleanupHandler.obtainMessage(1, provider).sendToTarget();
                }
            } else if (module != null) {
                module.reset();
            } else {
                module = createModule(provider);
                if (module != null) {
                    modules.put(provider.value, module);
                }
            }
        }
        pages.clear();
        if (record.details != null) {
            for (AppInfo page : record.details) {
                if (page != null) {
                    pages.put(page.name, page);
                }
            }
        }
    }

    /** Null when the network's SDK refuses to start (wrong version, missing app id). */
    public AdsModule createModule(MideVex.AdsProvider provider) {
        try {
            switch (provider) {
                case ADMOB:
                    return new AdmobProvider(this);
                case APPLOVIN:
                    return new AppLovinProvider(this);
                case TRADPLUS:
                    return new TradPlusProvider(this);
                case TOPON:
                    return new TopOnProvider(this);
                case RTB:
                    return new RtbAdsProvider(this);
                default:
                    return null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public AdsModule getLoader(MideVex.AdsProvider provider) {
        return modules.get(provider.value);
    }

    /**
     * A new loader for the named page (the callers give it its ad type by a cast), or null when the policy has no such page or names an ad
     * type the engine does not know.
     */
    @SuppressWarnings("rawtypes")
    public AdsBuilder getLoader(String pageName) {
        AppInfo page = pages.get(pageName);
        if (page == null) {
            return null;
        }
        MideVex.AdsType type = MideVex.AdsType.from(page.kind);
        if (type == null) {
            return null;
        }
        return new WaterfallAdsLoader<>(this, type, page);
    }

    @SuppressWarnings("rawtypes")
    public AdsBuilder getAd(String pageName) {
        return getLoader(pageName);
    }

    @SuppressWarnings("rawtypes")
    public AdsBuilder getAdSlot(String pageName) {
        return getLoader(pageName);
    }

    @SuppressWarnings("rawtypes")
    public AdsBuilder getSlot(String pageName) {
        return getLoader(pageName);
    }

    @SuppressWarnings("rawtypes")
    public AdsBuilder findAd(String pageName) {
        return getLoader(pageName);
    }

    @SuppressWarnings("rawtypes")
    public AdsBuilder createLoader(String pageName) {
        return getLoader(pageName);
    }

    public int getConfigGroup() {
        return configGroup;
    }

    /**
     * How long an ad of this network and type stays usable, in milliseconds: the provider rule's
     * ModeSetting whose mode is the type's value gives it in its priority field.
     */
    public long getCacheDuration(MideVex.AdsProvider provider, MideVex.AdsType type) {
        RouteRule rule = providerConfigs.get(provider.value);
        if (rule != null && rule.mutateRule != null) {
            for (ModeSetting setting : rule.mutateRule) {
                if (setting != null && setting.mode == type.value && setting.priority > 0) {
                    return setting.priority;
                }
            }
        }
        return DEFAULT_CACHE_DURATION_MS;
    }

    /** Keeps a loaded ad for a later request; expired ads are recycled by the minute check. */
    public void queueAd(MideVex ads) {
        if (!lifecycleTracker.trackAd(ads)) {
            return;
        }
        if (ads.getContext() instanceof Activity) {
            java.util.Set<MideVex> set = lifecycleTracker.adsByActivity.get(ads.getContext());
            if (set == null) {
                set = new java.util.HashSet<>();
                lifecycleTracker.adsByActivity.put(ads.getContext(), set);
            }
            set.add(ads);
        } else {
            lifecycleTracker.adsWithoutActivity.add(ads);
        }
        if (!lifecycleTracker.cleanupHandler.hasMessages(3)) {
            lifecycleTracker.cleanupHandler.sendEmptyMessageDelayed(3, 60000L);
        }
    }

    /**
     * Told of every page result (ads is null when the page got none); the listeners registered
     * here take only show and paid events, so nothing more is done with it.
     */
    public void notifyListeners(MideVex.AdsType adsType, AppInfo page, MideVex ads) {
    }
}
