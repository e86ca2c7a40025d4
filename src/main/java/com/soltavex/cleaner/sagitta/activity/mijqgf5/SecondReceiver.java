/*
 * A broadcast receiver whose onReceive is empty; its other methods share no fields and never call
 * one another. They loop using LoopStepHelper.do_ or fixed bounds, compare clock reads, and return
 * new Date objects built at call time.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SecondReceiver extends BroadcastReceiver {

    public void stepLoop() {
        // The loop's progress depends on the value returned by LoopStepHelper.do_, given i and
        // fixed constants; the only exit is i reaching 1000 or more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void checkClockDrift() {
        // The start value is read once, but the equality test takes its own fresh read.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // remainder ranges from 47 to 98, so it never goes negative and c is at least 16
                // whenever it is assigned.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    /**
     * The four currentDate methods each build a fresh Date, so two calls never share an object
     * even within the same millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public void countSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // The units digit alone never causes a skip: 17, 27 and 57 pass with units 7, while 7,
            // 47 and 97 are dropped as multiples of 7.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void countSkippingSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void enumerateCombinationsAgain() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public Date currentDateFourth() {
        return new Date();
    }

    public void enumerateCombinationsThird() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // Same search as enumerateCombinations over 20 times 33 pairs.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }
}
