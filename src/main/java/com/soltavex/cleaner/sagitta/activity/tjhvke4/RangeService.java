/*
 * Provides an Android Service without binding support that carries standalone loop methods over
 * fixed ranges and one greeting printer. The methods share no fields and none calls another, so
 * the order in which they are used does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class RangeService extends Service {

    public void rangeWaitLoop() {
        // The only exit test is i < 1000. i starts at 100, and each new i comes from
        // LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void spinOverRange() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    public void parityRunOne() {
        for (int i = 1; i < 100; i++) {
            // i modulo 2 is 0 or 1 for positive i, e.g. 98 gives 0 and 99 gives 1.
            int r = i % 2;
        }
    }

    public void parityRunTwo() {
        for (int i = 1; i < 100; i++) {
            int r = i % 2;
        }
    }

    public void parityRunThree() {
        for (int i = 1; i < 100; i++) {
            int r = i % 2;
        }
    }

    public void parityRunFour() {
        for (int i = 1; i < 100; i++) {
            int r = i % 2;
        }
    }

    public void splitCombinations() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // Both loop bounds are exclusive, so a tops out at 20 and b at 33, which keeps c
                // at 47 or more.
                if (c % 3 == 0) c /= 3;
            }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void skipSevenSeries() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            // u is the last decimal digit, e.g. 100 gives 0 and 81 gives 1.
            int u = i % 10;
        }
    }

    public void countToTenRepeat() {
        // Runs ten iterations, with i from 0 to 9, and the empty body does no work.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTenLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void filterSevenSeries() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            // Keeps 78 of the numbers 1 to 100 after dropping the 22 that are multiples of 7 or
            // fall in the 70s.
            int u = i % 10;
        }
    }

}
