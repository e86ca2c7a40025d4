package com.cyroza.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cyroza.engine.config.AvlGlobals;
import com.cyroza.engine.scan.ScanTask;
import com.cyroza.engine.update.info.AppInfoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AVLEngineTest {

    @Test
    public void initRefusesWithoutLicenceAndScanThenFails() {
        List<String> events = new ArrayList<>();
        AVLScanListener listener = new AVLScanListener() {
            @Override public void scanStart() { events.add("start"); }
            @Override public void scanCount(int count) { events.add("count"); }
            @Override public void scanSingleIng(String appName, String packageName, String path) { events.add("ing"); }
            @Override public void scanSingleEnd(AVLAppInfo appInfo) { events.add("end"); }
            @Override public void scanFinished() { events.add("finished"); }
            @Override public void scanStop() { events.add("stop"); }
            @Override public void onCrash() { events.add("crash"); }
        };

        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, AVLEngine.init(RuntimeEnvironment.getApplication()));
        assertTrue(AvlGlobals.getErrorCode() < 0);

        int scan = AVLEngine.scanAll(RuntimeEnvironment.getApplication(), listener, 1);
        int check = AVLEngine.checkUpdate(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-5, scan);
        assertEquals(-5, check);
        assertTrue(events.isEmpty());
    }

    @Test
    public void virusNameGivesDangerLevel() {
        assertEquals(2, result("Trojan/Android.Agent.a").getDangerLevel());
        assertEquals("Trojan/Android.Agent.a", result("Trojan/Android.Agent.a").getVirusName());
        assertEquals(1, result("Risk/Android.Ads.b").getDangerLevel());
        AVLAppInfo clean = result("White/Android.Known");
        assertEquals(0, clean.getDangerLevel());
        assertNull(clean.getVirusName());
    }

    private static AVLAppInfo result(String virusName) {
        ScanTask task = new ScanTask();
        task.scanResult = virusName;
        task.refreshCacheKey();
        return new AppInfoImpl(task);
    }
}
