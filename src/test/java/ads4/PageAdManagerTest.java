package ads4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.messages.Interval;
import app.messages.PageSet;
import app.messages.PageValue;
import app.prefs.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class PageAdManagerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PrefsManager.instance = null;
    }

    /** The policy's interval for the page: at most one ad per minute since lastShown. */
    private static PageSet interval(long revision, long lastShown) {
        Interval interval = new Interval();
        interval.flags = 60000L;
        interval.startTime = lastShown;
        PageValue value = new PageValue();
        value.layout = "page_ads_control";
        value.title = "main_clean_finish_standalone_interval";
        value.kind = 31;
        value.value = interval;
        PageSet set = new PageSet();
        set.revision = revision;
        set.pages = new PageValue[]{value};
        return set;
    }

    @Test
    public void intervalAndDisableSwitchGateThePage() {
        String page = "main_clean_finish_standalone";
        assertTrue(PageAdManager.isPageAdEnabled(page, context));

        PrefsManager prefs = PrefsManager.getInstance(context);
        prefs.update(interval(1, System.currentTimeMillis()));
        assertFalse(PageAdManager.isPageAdEnabled(page, context));
        prefs.update(interval(2, System.currentTimeMillis() - 61000L));
        assertTrue(PageAdManager.isPageAdEnabled(page, context));

        prefs.getPreferences("page_ads_control").edit().putBoolean("key_disable", true).commit();
        assertFalse(PageAdManager.isPageAdEnabled(page, context));
    }
}
