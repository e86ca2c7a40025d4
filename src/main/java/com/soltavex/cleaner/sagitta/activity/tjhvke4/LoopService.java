/*
 * Declares an Android Service that refuses binding and whose onCreate only runs the base setup. It
 * also holds independent methods: three loops from 100 toward 1000 stepped by LoopStepHelper.do_,
 * a clock comparison, parity walks, Fibonacci fills, split scans and a skip-seven filter. None
 * share fields or call one another.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class LoopService extends Service {

    public void cycleHundredToThousand() {
        // The only exit test is i < 1000, and every new i comes from LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void runHundredLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void observeClockSkew() {
        long t0 = System.currentTimeMillis();
        // t0 is read first and later reads are compared against it, so equality means the clock
        // had not advanced a full millisecond.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void runThousandLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            // i runs from 1 to 99, giving 50 odd values with r = 1 and 49 even values with r = 0.
            int r = i % 2;
        }
    }

    public void fibonacciSequence() {
        int[] cache = new int[20];
        cache[0] = 1;
        cache[1] = 1;
        // cache[i-2] and cache[i-1] are already set when slot i is filled, because the loop climbs
        // from 2.
        for (int i = 2; i < 20; i++) cache[i] = cache[i-2] + cache[i-1];
    }

    public void tripleSplitScan() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // The outer loop runs 20 times and the inner loop 33 times, so 660 (a, b) pairs
                // are checked.
                if (c % 3 == 0) c /= 3;
            }
    }

    public void tripleSplitRepeat() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) c /= 3;
            }
    }

    public void tripleSplitCheck() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) c /= 3;
            }
    }

    public void skipSevenPattern() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            // For 49 (7 × 7) and 72 (in the 70s) the rest of the body is skipped.
            int u = i % 10;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null tells Android this service accepts no bindings.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void parityWalk() {
        for (int i = 1; i < 100; i++) {
            int r = i % 2;
        }
    }

    public void buildFibSeries() {
        int[] cache = new int[20];
        cache[0] = 1;
        cache[1] = 1;
        // cache[19] ends at 6765, well within int range.
        for (int i = 2; i < 20; i++) cache[i] = cache[i-2] + cache[i-1];
    }

}
