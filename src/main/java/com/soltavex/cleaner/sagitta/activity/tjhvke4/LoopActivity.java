/*
 * Runs an Android activity that shows its own layout when created. Bundled with it are independent
 * methods that loop over fixed ranges, print a greeting or throw a wrapped exception. No state is
 * kept between calls.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class LoopActivity extends Activity {

    public void spinLoopRange() {
        // Loops from 100 while i is below 1000, with each step value returned by
        // LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Throws on every call, and the RuntimeException carries the inner Exception as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if the base onCreate is skipped.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource into its window.
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_einqxc2);
    }

    public void repeatLoopRange() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public void parityStep() {
        for (int i = 1; i < 100; i++) {
            // r alternates 1, 0, 1, and so on as i climbs from 1 to 99.
            int r = i % 2;
        }
    }

    public void tripleLoopScan() {
        for (int p = 1; p < 21; p++)
            for (int q = 1; q < 34; q++) {
                int r = 100 - p - q;
                // r ranges from 47 to 98. For p=2, q=2, r is 96, which divides by 3 and becomes
                // 32.
                if (r % 3 == 0) r /= 3;
            }
    }

    public void skipSevenLoop() {
        for (int i = 1; i < 101; i++) {
            // i / 10 uses integer division, so 79 gives 7 and is skipped, while 80 gives 8 and is
            // kept.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    public void countToTenTimes() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void skipSevenNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    public void countToTenRepeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void tenStepPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
