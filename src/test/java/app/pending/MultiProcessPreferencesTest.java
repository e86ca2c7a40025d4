package app.pending;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.messages.PageSet;
import app.messages.PageValue;
import app.prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class MultiProcessPreferencesTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
    }

    static PageValue intValue(String page, String key, int value, boolean overridable) {
        PageValue v = new PageValue();
        v.layout = page;
        v.title = key;
        v.level = 12;
        v.enabled = overridable;
        v.setInt(value);
        return v;
    }

    static PageSet pageSet(long revision, PageValue... values) {
        PageSet set = new PageSet();
        set.revision = revision;
        set.pages = values;
        return set;
    }

    @Test
    public void defaultsAndLocalValuesSurviveARestart() {
        MultiProcessPreferences prefs = (MultiProcessPreferences) PrefsManager.getInstance(context);
        PageSet defaults = pageSet(-1, intValue("page_ads_control", "key_x", 3, false));
        // What MApp.attachBaseContext does on the first start.
        prefs.applyChanges(defaults);
        if (prefs.getRevision() < 0 && defaults.revision != prefs.getRevision()) {
            prefs.update(defaults);
        }
        prefs.getPreferences("page_default").edit().putInt("local", 9).commit();

        PrefsManager.instance = null;
        PrefsManager restarted = PrefsManager.getInstance(context);
        assertEquals(-1L, restarted.getTimestamp());
        assertEquals(3, restarted.getPreferences("page_ads_control").getInt("key_x", 0));
        assertEquals(9, restarted.getPreferences("page_default").getInt("local", 0));
    }

    @Test
    public void policyValueOverridesLocalOneUnlessOverridable() {
        MultiProcessPreferences prefs = (MultiProcessPreferences) PrefsManager.getInstance(context);
        prefs.getPreferences("page_default").edit().putInt("fixed", 1).putInt("open", 1).commit();
        prefs.update(pageSet(5, intValue("page_default", "fixed", 7, false), intValue("page_default", "open", 7, true)));

        assertEquals(7, prefs.getPreferences("page_default").getInt("fixed", 0));
        assertEquals(1, prefs.getPreferences("page_default").getInt("open", 0));
        assertEquals(5L, prefs.getTimestamp());
    }

    @Test
    public void anotherProcesssWritesReachThisOneThroughTheProvidersUris() throws Exception {
        MultiProcessPreferences here = (MultiProcessPreferences) PrefsManager.getInstance(context);
        SharedPreferences page = here.getPreferences("page_default");
        List<String> changed = new ArrayList<>();
        page.registerOnSharedPreferenceChangeListener((prefs, key) -> changed.add(key));
        AtomicInteger policyChanges = new AtomicInteger();
        here.registerListener(policyChanges::incrementAndGet);
        // The other process has its own instance over the same files.
        MultiProcessPreferences there = new MultiProcessPreferences(context);

        there.getPreferences("page_default").edit().putInt("local", 4).commit();
        there.update(pageSet(8, intValue("page_default", "policy", 6, false)));
        for (int i = 0; i < 250 && !(changed.contains("local") && changed.contains("policy")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(4, page.getInt("local", 0));
        assertEquals(6, page.getInt("policy", 0));
        assertEquals(8L, here.getTimestamp());
        assertEquals(1, policyChanges.get());
    }
}
