package com.talvotro.hercules.antivirus;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cyroza.engine.AVLAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AntiVirusPagesTest {

    @Test
    public void onlyDangerLevelTwoOrMoreIsAThreatAndTheAppItselfIsSkipped() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AntiVirusScanFragment page = new AntiVirusScanFragment();
        AntiVirusViewModel viewModel = show(activity, page);
        AntiScanListener listener = new AntiScanListener(page, activity);
        listener.scanCount(4);

        listener.scanSingleEnd(app("com.example.adware", 2));
        listener.scanSingleEnd(app("com.example.risky", 1));
        listener.scanSingleEnd(app("com.soltavex.cleaner.sagitta", 3));

        assertEquals(1, viewModel.groups.size());
        assertEquals("com.example.adware", viewModel.groups.get(0).packageName);
        assertEquals("Virus.com.example.adware", viewModel.groups.get(0).virusName);
        assertEquals(2, viewModel.pendingItems.size());
        assertEquals(2, listener.scannedCount);
    }

    private static AVLAppInfo app(String packageName, int dangerLevel) {
        return new AVLAppInfo() {
            @Override public String getAppName() { return packageName; }
            @Override public String getPackageName() { return packageName; }
            @Override public String getPath() { return "/data/app/" + packageName + ".apk"; }
            @Override public String getVirusName() { return "Virus." + packageName; }
            @Override public String getVirusDescription() { return "test"; }
            @Override public int getDangerLevel() { return dangerLevel; }
        };
    }

    private static AntiVirusViewModel show(AppCompatActivity activity, Fragment page) {
        AntiVirusViewModel viewModel = new ViewModelProvider(activity).get(AntiVirusViewModel.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return viewModel;
    }
}
