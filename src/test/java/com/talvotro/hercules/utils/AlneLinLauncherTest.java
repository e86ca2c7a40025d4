package com.talvotro.hercules.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.talvotro.hercules.antivirus.AntiVirusActivity;
import com.talvotro.hercules.base.AlneLinFunction;
import com.talvotro.hercules.battery.BatteryOptimizeActivity;
import com.talvotro.hercules.facebook.AlneLinFacebookCleanActivity;
import com.talvotro.hercules.filemanager.activity.AlneLinFileAnalyzingActivity;
import com.talvotro.hercules.junk.AlneLinJunkActivity;
import com.talvotro.hercules.removal.DustRemovalActivity;
import com.talvotro.hercules.result.AlneLinFunctionActivity;
import com.talvotro.hercules.simplify.CommPreludeFunActivity;
import com.talvotro.hercules.speed.AlneLinMemorySpeedActivity;
import com.talvotro.hercules.whatsapp.AlneLinWhatsAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlneLinLauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open(AlneLinFunction function, boolean fromRecall, boolean fromRecommend) {
        // The app launches from its screens: an activity context.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AlneLinLauncher.launch(screen, function, fromRecall, fromRecommend);
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, AlneLinFunction function, boolean fromRecall, boolean fromRecommend) {
        assertEquals(function.name(), screen.getName(), open(function, fromRecall, fromRecommend).getComponent().getClassName());
    }

    @Test
    public void eachFunctionOpensTheScreenTheCodeNames() {
        assertOpens(AlneLinJunkActivity.class, AlneLinFunction.GARBAGE_CLEAN, false, false);
        assertOpens(AlneLinMemorySpeedActivity.class, AlneLinFunction.MEMORY_SPEED, false, false);
        assertOpens(BatteryOptimizeActivity.class, AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, false, false);
        assertOpens(DustRemovalActivity.class, AlneLinFunction.DASHING_AND_DRAINING, false, false);
        assertOpens(AntiVirusActivity.class, AlneLinFunction.KILL_ANTIVIRUS, false, false);
        // Recommended memory and battery go through the prelude screen first.
        assertOpens(CommPreludeFunActivity.class, AlneLinFunction.MEMORY_SPEED, false, true);
        assertOpens(CommPreludeFunActivity.class, AlneLinFunction.BATTERY_LIFE_OPTIMIZATION, false, true);
        // A recall opens the processing page with the function.
        Intent recall = open(AlneLinFunction.GARBAGE_CLEAN, true, false);
        assertEquals(AlneLinFunctionActivity.class.getName(), recall.getComponent().getClassName());
        assertEquals(AlneLinFunction.GARBAGE_CLEAN, recall.getSerializableExtra("key_function_type"));
        assertOpens(AlneLinFileAnalyzingActivity.class, AlneLinFunction.FILE_ANALYZING, false, false);
        // WhatsApp and Facebook are not installed here: a toast, no screen.
        assertNull(open(AlneLinFunction.WHAT_APPS_CLEAN, false, false));
        assertNull(open(AlneLinFunction.FACEBOOK_CLEAN, false, false));
    }

    @Test
    public void installedMessengersOpenTheirCleaners() {
        for (String name : new String[]{"com.whatsapp", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        assertOpens(AlneLinWhatsAppActivity.class, AlneLinFunction.WHAT_APPS_CLEAN, false, false);
        assertOpens(AlneLinFacebookCleanActivity.class, AlneLinFunction.FACEBOOK_CLEAN, false, false);
    }
}
