/*
 * Runs the launch splash. On a first run it hands off to the privacy screen and finishes.
 * Otherwise it plays a two-stage progress animation while an app-open ad may load, and when that
 * animation ends it either shows the ad or moves on. It adds itself to the AppOpenAdsManager
 * singleton's openAdsCallbacks as a SplashListener, so the manager's notifications can drive
 * onAdReady, onAdReset and onAdDismissed. The resumed and pendingShow fields hold ad work back
 * until the activity is in the foreground. finishProgress brings the bar to 100 before its
 * ActivityActionRunnable runs.
 */
package com.talvotro.hercules.splash;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.splashscreen.SplashScreen;

import com.zenralix.matrix.SystemInfo;
import com.zenralix.midevex.MideVex;
import com.zenralix.midevex.loader.WaterfallAdsLoader;
import com.zenralix.midevex.RewardVerifier;
import com.zenralix.midevex.loader.AdHolder;
import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.MApp;
import com.talvotro.hercules.upgrade.UpgradeManager;

import java.util.HashMap;

import ads4.PageAdManager;
import app.bootstrap.Tracker;
import app.bootstrap.Bootstrap;
import app.pending.MultiProcessPreferences2;
import app.prefs.PrefsManager;
import app.tracker.TrackerImpl;
import midevex.AdsBuilder;
import midevex.AdsRegistry;
import midevex.ShowableAd;

public class AlneLinSplashActivity extends AppCompatActivity implements SplashListener {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the policy check, so it runs on every launch, including the first.
        UpgradeManager.Companion.getInstance().fetchUpgradeState();
        // The default of false sends a fresh install to the privacy screen; this activity only
        // reads the flag.
        boolean hasShownPolicy = ((MultiProcessPreferences2) PrefsManager.getInstance(this)
                .getPreferences("splash"))
                .getBoolean("has_shown_policy", false);
        if (!hasShownPolicy) {
            final Intent intent = new Intent(this, AlneLinPrivacyPolicyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Returning here skips all setup. startTime stays 0 and the animators stay null, so
            // onDestroy tracks nothing and its cancels do nothing, but it still clears
            // manager.appOpenAd and unregisters this activity.
            finish();
            return;
        }
        coil.TrackingHelpers.logEvent("event_splash", this);
        startTime = System.currentTimeMillis();
        SplashScreen.installSplashScreen(this);
        setContentView(R.layout.smart_clean_activity_splash);
        progressBar = findViewById(R.id.progress);
        progressGroup = findViewById(R.id.progress_group);
        AppOpenAdsManager manager = AppOpenAdsManager.getInstance();
        // The contains check keeps this activity from being registered twice in the shared list.
        if (!manager.openAdsCallbacks.contains(this)) {
            manager.openAdsCallbacks.add(this);
        }
        applySplashSequence();

        if (getIntent() != null) {
            // hotStart changes scheduleFinish to finish this activity rather than post
            // OpenMainScreenRunnable.
            hotStart = getIntent().getBooleanExtra("key_hot_start", false);
            if (getIntent().hasExtra("key_fcm_content")) {
                String fcmContent = getIntent().getStringExtra("key_fcm_content");
                if (!TextUtils.isEmpty(fcmContent)) {

                    coil.TrackingHelpers.trackEvent("event_fcm_notification_click",
                            "content", fcmContent, this);
                }

            }
        }

        AppOpenAdsManager loadManager = AppOpenAdsManager.getInstance();
        // When splash_standalone ads are enabled and one is already available, notifyAdFailed is
        // called directly. Otherwise showing acts as a guard against a second load running at the
        // same time. It is set true here and cleared by AppOpenLoadCallback's load or release, or
        // below when the registry has no builder for the key.
        if (PageAdManager.isPageAdEnabled("splash_standalone", MApp.getInstance())) {
            if (loadManager.isAdAvailable()) {
                loadManager.notifyAdFailed();
            } else if (!loadManager.showing) {
                loadManager.showing = true;
                AdsBuilder<ShowableAd> adsLoader = AdsRegistry.reporter.getAd("splash_standalone");
                if (adsLoader != null) {
                    AppOpenLoadCallback callback = new AppOpenLoadCallback(loadManager);
                    WaterfallAdsLoader<ShowableAd> loader = (WaterfallAdsLoader) adsLoader;
                    loader.setCallback(callback);
                    loader.cancel();
                } else {
                    // With no builder, the flag is reset at once so that a later launch can try
                    // again.
                    loadManager.showing = false;
                    loadManager.notifyAdDismissed();
                }
            }
        }

    }

    /**
     * Plays 0→80 over 2400 ms, then 80→100 over 5600 ms, so the bar reaches 80 at 2.4 s and 100 at
     * 8 s. SplashEndListener is on the set, so showAdOrFinish runs only after both stages end.
     */
    private void applySplashSequence() {
        coil.TrackingHelpers.logEvent("anim_start_operation", this);
        animatorSet = new AnimatorSet();
        ValueAnimator firstAnimator = ValueAnimator.ofInt(0, 80);
        firstAnimator.setDuration(2400);
        firstAnimator.addUpdateListener(new SplashProgressListener(this));
        ValueAnimator secondQuarterAnimator = ValueAnimator.ofInt(80, 100);
        secondQuarterAnimator.setDuration(5600);
        secondQuarterAnimator.addUpdateListener(new ProgressTickListener(this));
        animatorSet.addListener(new SplashEndListener(this));
        animatorSet.playSequentially(firstAnimator, secondQuarterAnimator);
        animatorSet.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // startTime is still 0 when onCreate took the policy branch, and then no exit event is
        // tracked; abs keeps the value positive if the clock was set back.
        final long duration = Math.abs(System.currentTimeMillis() - startTime);
        final Tracker tracker = Bootstrap.getTracker(this);
        final String name = "event_splash_exit";
        final String key = "continued_time";
        final Long value = duration;
        final TrackerImpl trackerImpl = (TrackerImpl) tracker;
        final HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            params.put(key, value);
        }
        if (startTime != 0L) {
            trackerImpl.track(name, params);
        }
        AppOpenAdsManager manager = AppOpenAdsManager.getInstance();
        RewardVerifier<ShowableAd> appOpenAd = manager.appOpenAd;
        // Only an ad that is not yet ready is destroyed here; the manager's reference is cleared
        // in either case.
        if (appOpenAd != null) {
            MideVex ads = appOpenAd.get();
            if (ads != null && !ads.isReady()) {
                RewardVerifier<ShowableAd> current = manager.appOpenAd;
                if (current != null) {
                    ((AdHolder<ShowableAd>) current).destroy();
                }
            }
        }
        manager.appOpenAd = null;
        // Unregistering stops the manager's notifications from reaching a destroyed activity.
        AppOpenAdsManager.getInstance().openAdsCallbacks.remove(this);
        // cancelSequence removes the set's listeners before cancelling, so SplashEndListener does
        // not call showAdOrFinish during destruction.
        cancelSequence();

        if (progressAnimator != null) {
            // Listeners are removed before cancel because cancel delivers an end event, which
            // would otherwise reach SplashAnimationEndListener.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // resumed is false while paused, so ad callbacks set pendingShow instead of acting.
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;

        // Replays an ad signal that arrived while paused; pendingShow is cleared first so it runs
        // only once.
        if (pendingShow) {
            pendingShow = false;
            finishProgress();
        }
    }

    /**
     * Does nothing once animatorSet is null, so onDestroy and finishProgress can both call it.
     */
    public final void cancelSequence() {
        if (animatorSet == null) {
            return;
        }
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        animatorSet = null;
    }

    /**
     * Stops the timed sequence and animates from the current value to 100 over a fixed 800 ms,
     * whatever the distance; for example, 35→100 and 90→100 both take 800 ms. At 100 or more it
     * runs the block at once. Any earlier progressAnimator is torn down first, so only one runs.
     */
    public final void finishProgress() {
        cancelSequence();
        androidx.activity.ActivityActionRunnable block =
                new androidx.activity.ActivityActionRunnable(this, 4);
        int progress = progressBar.getProgress();
        if (progress >= 100) {
            block.run();
        } else {
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
            progressAnimator = ValueAnimator.ofInt(progress, 100);
            progressAnimator.setDuration(800);
            progressAnimator.addUpdateListener(new ProgressAnimationListener(this));
            progressAnimator.addListener(new SplashAnimationEndListener(this, block));
            progressAnimator.start();
        }
    }

    /**
     * Does nothing if the activity is dead. With no ad available, it finishes with no delay. With
     * an ad available while paused, it sets pendingShow so that onResume re-enters through
     * finishProgress. When resumed, it hides the progress group and shows the ad if
     * splash_standalone is enabled, and otherwise calls notifyAdShown.
     */
    public final void showAdOrFinish() {
        if (!SystemInfo.isActivityAlive(this)) {
            return;
        }
        if (AppOpenAdsManager.getInstance().isAdAvailable()) {
            if (resumed) {
                progressGroup.setVisibility(View.GONE);
                if (AppOpenAdsManager.getInstance().isAdAvailable()) {
                    cancelSequence();
                }
                AppOpenAdsManager manager = AppOpenAdsManager.getInstance();
                if (manager.isAdAvailable()
                        && PageAdManager.isPageAdEnabled("splash_standalone", MApp.getInstance())) {
                    RewardVerifier<ShowableAd> appOpenAd = manager.appOpenAd;
                    if (appOpenAd != null) {
                        MideVex ads = appOpenAd.get();
                        if (ads != null) {
                            ads.setCallback(new SplashAdsCallback(manager));
                        }
                    }
                    RewardVerifier<ShowableAd> current = manager.appOpenAd;
                    if (current != null) {
                        ShowableAd ad = current.get();
                        if (ad != null) {
                            ad.show(this);
                        }
                    }
                    // Clearing the reference after show means onDestroy finds no ad and does not
                    // destroy the one on screen.
                    manager.appOpenAd = null;
                } else {
                    manager.notifyAdShown();
                }
            } else {
                pendingShow = true;
            }
        } else {
            scheduleFinish(true);
        }
    }

    /**
     * The post goes through the progress bar, so OpenMainScreenRunnable runs on the main thread
     * after a delay of 0 ms when immediately is true and 30 ms otherwise.
     */
    public final void scheduleFinish(boolean immediately) {
        if (hotStart) {
            finish();
            return;
        }
        progressBar.postDelayed(new androidx.constraintlayout.helper.widget.OpenMainScreenRunnable(this, 4),
                immediately ? 0L : 30L);
    }

    /**
     * Failure leaves the progress sequence running, so SplashEndListener still calls
     * showAdOrFinish when it ends.
     */
    @Override
    public final void onAdFailed() {

    }

    @Override
    public final void onAdDismissed() {
        // Uses the 30 ms delay, then unregisters so that later notifications from the manager no
        // longer reach this activity.
        scheduleFinish(false);
        AppOpenAdsManager.getInstance().openAdsCallbacks.remove(this);
    }

    @Override
    public final void onAdReset() {
        // Unlike onAdReady, a reset while paused clears any pending replay rather than queueing
        // one.
        if (resumed) {
            finishProgress();
        } else {
            pendingShow = false;
        }
    }

    @Override
    public final void onAdReady() {
        if (resumed) {
            finishProgress();
        } else {
            pendingShow = true;
        }
    }

    /**
     * Stays 0 when the policy branch was taken; onDestroy uses that to skip the exit event.
     */
    public long startTime = 0L;
    public Group progressGroup;
    public ValueAnimator progressAnimator;
    public boolean hotStart = false;
    public boolean resumed = false;
    public AnimatorSet animatorSet;
    public ProgressBar progressBar;
    /**
     * Set when an ad signal comes while paused; consumed by onResume.
     */
    public boolean pendingShow = false;
}
