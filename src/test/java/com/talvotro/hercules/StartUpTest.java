package com.talvotro.hercules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.prefs.PrefsManager;
import backend.StandInServer;
import com.talvotro.hercules.device.Tap;
import com.talvotro.hercules.guide.AlneLinNewUserGuideActivity;
import com.talvotro.hercules.main.AlneLinMainActivity;
import com.talvotro.hercules.process.ProcessObservable;
import com.talvotro.hercules.splash.AlneLinPrivacyPolicyActivity;
import com.talvotro.hercules.splash.AlneLinSplashActivity;
import com.talvotro.hercules.web.CommonWebActivity;
import com.soltavex.cleaner.sagitta.R;
import android.text.Spanned;

/** The start: launcher, privacy consent on first run, splash, main screen; hot start; exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new StandInServer(null).start(java.net.URI.create(MApp.Companion.getBASEURL()).getPort());
    }

    @Before
    public void device() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The preferences store outlives the test: forget the consent, guide and review-mode flags. */
    @After
    public void forgetTheFlags() {
        PrefsManager.getInstance(app()).getPreferences("splash").edit().remove("has_shown_policy").remove("has_noob").commit();
        PrefsManager.getInstance(app()).getDefaultPreferences().edit().remove("key_is_verify").commit();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstRunAsksConsentThenSplashLeadsToMainWithTwoTabs() throws Exception {
        Robolectric.buildActivity(AlneLinSplashActivity.class).setup();
        AlneLinPrivacyPolicyActivity privacy = open(nextStarted());
        assertFalse(privacy.binding.shimmerLayout.isEnabled());
        privacy.binding.checkBox.setChecked(true);
        assertTrue(privacy.binding.shimmerLayout.isEnabled());
        Tap.shown(privacy.binding.shimmerLayout);
        assertTrue(PrefsManager.getInstance(app()).getPreferences("splash").getBoolean("has_shown_policy", false));

        Intent splash = nextStarted();
        assertEquals(AlneLinSplashActivity.class.getName(), splash.getComponent().getClassName());
        open(splash);
        idle(9);
        Intent main = nextStarted();
        assertEquals(AlneLinMainActivity.class.getName(), main.getComponent().getClassName());
        AlneLinMainActivity mainActivity = open(main);
        assertEquals(2, mainActivity.pagerAdapter.getItemCount());
        assertEquals(2, mainActivity.binding.bottomNavigation.getMenu().size());
    }

    @Test
    public void laterStartSkipsConsent() {
        PrefsManager.getInstance(app()).getPreferences("splash").edit().putBoolean("has_shown_policy", true).commit();
        Robolectric.buildActivity(AlneLinSplashActivity.class).setup();
        idle(9);
        assertEquals(AlneLinMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void returningFromBackgroundShowsTheHotStartSplash() {
        PrefsManager.getInstance(app()).getPreferences("splash").edit().putBoolean("has_shown_policy", true).commit();
        AlneLinMainActivity main = Robolectric.buildActivity(AlneLinMainActivity.class).setup().get();
        nextStarted();
        ProcessObservable observable = ProcessObservable.Companion.getInstance();
        observable.onStop(main);
        observable.onStart(main);
        idle(1);
        Intent hot = nextStarted();
        assertEquals(AlneLinSplashActivity.class.getName(), hot.getComponent().getClassName());
        assertTrue(hot.getBooleanExtra("key_hot_start", false));
    }

    @Test
    public void backOnMainShowsExitDialogOnlyWhenNotVerified() {
        PrefsManager.getInstance(app()).getDefaultPreferences().edit().putBoolean("key_is_verify", false).commit();
        AlneLinMainActivity main = Robolectric.buildActivity(AlneLinMainActivity.class).setup().get();
        main.onBackPressed();
        idle(1);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AlneLinExitInterceptDialog"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void guideOpensOnceForAnUnverifiedUser() {
        PrefsManager.getInstance(app()).getDefaultPreferences().edit().putBoolean("key_is_verify", false).commit();
        Intent launch = new Intent(app(), AlneLinMainActivity.class).putExtra("extra_has_run_guide", Boolean.TRUE);
        Robolectric.buildActivity(AlneLinMainActivity.class, launch).setup();
        assertEquals(AlneLinNewUserGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        Robolectric.buildActivity(AlneLinNewUserGuideActivity.class).setup();
        idle(1);
        Robolectric.buildActivity(AlneLinMainActivity.class, launch).setup();
        Intent next = nextStarted();
        assertTrue(next == null || !AlneLinNewUserGuideActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void consentLinksOpenPolicyAndTermsInTheWebPage() {
        AlneLinPrivacyPolicyActivity privacy = Robolectric.buildActivity(AlneLinPrivacyPolicyActivity.class).setup().get();
        Spanned text = (Spanned) privacy.binding.hintText.getText();
        AlneLinPrivacyPolicyActivity.LinkSpan[] links = text.getSpans(0, text.length(), AlneLinPrivacyPolicyActivity.LinkSpan.class);
        assertEquals(2, links.length);
        for (AlneLinPrivacyPolicyActivity.LinkSpan link : links) {
            link.onClick(privacy.binding.hintText);
            Intent web = shadowOf(privacy).getNextStartedActivity();
            assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(link.getURL(), web.getStringExtra("extra_url"));
        }
        assertEquals(privacy.getString(R.string.province_policy), links[0].getURL());
        assertEquals(privacy.getString(R.string.terms_of_service), links[1].getURL());
    }
}
