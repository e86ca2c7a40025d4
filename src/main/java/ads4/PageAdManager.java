/*
 * Decides whether a named page ad slot may show, then shows or preloads it through the waterfall
 * loader registered under that name. Both showPageAd and preloadPageAd first call isPageAdEnabled.
 * That check reads the page_ads_control preferences for a global disable flag, a list of disabled
 * slot names and an optional per-slot time interval. showPageAd invokes the caller's onFinish,
 * when given, in these cases: the slot is disabled, no loader exists, the activity died, no ad
 * arrived, the shown ad reports loaded, or the loader releases the callback.
 */
package ads4;

import android.app.Activity;
import android.content.Context;

import app.messages.PageValue;
import app.pending.MultiProcessPreferences2;
import app.pending.TimeInterval;
import app.prefs.PrefsManager;
import app.prefs.PreferencesStore;


import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.talvotro.hercules.MApp;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import midevex.AdLifecycle;
import midevex.AdLoader2;
import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ShowableAd;

/**
 * @Description 页面的广告位
 */
public final class PageAdManager {

    /**
     * onFinish may be null; each exit checks it before invoking.
     */
    public static final void showPageAd(final Activity activity, String what, final Function0<Unit> onFinish) {
        if (!isPageAdEnabled(what, null) || !SystemInfo.isActivityAlive(activity)) {
            if (onFinish != null) {
                onFinish.invoke();
                return;
            }
            return;
        }
        // The slot name is the registry key; a missing loader is handled like a disabled slot.
        AdsBuilder<ShowableAd> loader2 = AdsRegistry.reporter.getAd(what);
        if (loader2 == null) {
            if (onFinish != null) {
                onFinish.invoke();
                return;
            }
            return;
        }
        // The cast is unconditional, so any builder registered for a page slot must be a
        // WaterfallAdsLoader, or this throws ClassCastException.
        WaterfallAdsLoader<ShowableAd> loader = (WaterfallAdsLoader) loader2;
        // App-scoped loaders are left unbound; the others get this activity first.
        if (!loader.isAppScope()) {
            loader.setActivity(activity);
        }
        loader.setCallback(new AdLoader2<ShowableAd>() {
            @Override
            public final void load(com.zenralix.midevex.RewardVerifier<ShowableAd> adRef) {
                // The activity may end between the request and delivery, so it is rechecked and
                // the holder destroyed rather than shown.
                if (!SystemInfo.isActivityAlive(activity)) {
                    ((com.zenralix.midevex.loader.AdHolder) adRef).destroy();
                    if (onFinish != null) {
                        onFinish.invoke();
                        return;
                    }
                    return;
                }
                ShowableAd advertisement = (ShowableAd) ((com.zenralix.midevex.loader.AdHolder) adRef).get();
                if (advertisement != null) {
                    // onFinish is tied to onLoaded of the shown ad; onFailed leaves it uninvoked.
                    advertisement.setCallback(new AdLifecycle() {
                        @Override
                        public void onFailed() {}

                        @Override
                        public void onLoaded() {
                            if (onFinish != null) {
                                onFinish.invoke();
                            }
                        }
                    });
                    advertisement.show(activity);
                } else if (onFinish != null) {
                    onFinish.invoke();
                }
            }

            @Override
            public final void release() {
                // The loader releasing this callback also counts as finished for the caller.
                if (onFinish != null) {
                    onFinish.invoke();
                }
            }
        });
        loader.cancel();
    }

    /**
     * Uses the same gate and activity binding as showPageAd but sets no callback, so no completion
     * is reported.
     */
    public static final void preloadPageAd(Activity activity, String what) {
        if (isPageAdEnabled(what, null) && SystemInfo.isActivityAlive(activity)) {
            AdsBuilder<ShowableAd> loader2 = AdsRegistry.reporter.getAd(what);
            if (loader2 != null) {
                WaterfallAdsLoader<ShowableAd> loader = (WaterfallAdsLoader) loader2;
                if (!loader.isAppScope()) {
                    loader.setActivity(activity);
                }
                loader.cancel();
            }
        }
    }

    /**
     * With a null context, the application instance supplies the preferences instead.
     */
    public static final boolean isPageAdEnabled(String what, Context context) {
        PreferencesStore preferences;
        if (context != null) {
            preferences = PrefsManager.getInstance(context).getPreferences("page_ads_control");
        } else {
            preferences = PrefsManager.getInstance(MApp.Companion.getInstance()).getPreferences("page_ads_control");
        }
        MultiProcessPreferences2 multiProcessPreferences = (MultiProcessPreferences2) preferences;
        // key_disable set to true turns off every page slot at once.
        if (multiProcessPreferences.getBoolean("key_disable", false)) {
            return false;
        }
        String[] disabledPages;
        // load() runs under the lock on pending before each read from the store.
        synchronized (multiProcessPreferences.pending) {
            multiProcessPreferences.load();
            disabledPages = multiProcessPreferences.getOrDefault("key_ads", new String[0], 32);
        }
        // key_ads lists disabled slot names; a missing key yields an empty array, so no slot is
        // excluded.
        if (ArraysKt.contains(disabledPages, what)) {
            return false;
        }
        // The per-slot interval lives under the slot name plus _interval; for example, slot home
        // reads home_interval.
        String intervalKey = what + "_interval";
        PreferencesStore.Tag manager;
        synchronized (multiProcessPreferences.pending) {
            multiProcessPreferences.load();
            manager = multiProcessPreferences.pairChange(multiProcessPreferences.entries.get(intervalKey),
                    (PageValue) multiProcessPreferences.pending.get(intervalKey));
        }
        // No interval entry means no time restriction.
        if (manager == null) return true;
        TimeInterval interval = (TimeInterval) manager;
        long l = System.currentTimeMillis();
        boolean change = false;
        // With positive flags, the slot is enabled once flags + startTime is before now: flags
        // 60000, startTime 1000 and now 70000 give 61000 < 70000, so true. Otherwise sequence +
        // endTime is compared with now the same way; a sum equal to now still yields false.
        if (interval.interval.flags > 0L) {
            if (interval.interval.flags + interval.interval.startTime < l) {
                change = true;
            }
        } else {
            if (interval.interval.sequence + interval.interval.endTime < l) {
                change = true;
            }
        }
        // Before the interval has passed, the slot stays disabled.
        if (change) {
            return true;
        }
        return false;
    }
}
