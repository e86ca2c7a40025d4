/*
 * A broadcast receiver whose onReceive ignores every broadcast, plus standalone helpers that wrap
 * a checked exception, hand out new Date objects and run fixed counting loops. The class has no
 * fields, so the methods share no state and need no call order. Each helper touches only its own
 * locals.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class EmptyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Always throws. The checked Exception carrying "Failed" becomes the cause of an unchecked
     * RuntimeException, so no throws clause is needed, and callers recover the original through
     * getCause.
     */
    public void throwWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh Date set to the clock at that moment, so mutating one returned
     * value leaves the others unchanged.
     */
    public Date currentDate() {
        return new Date();
    }

    public void parityLoop() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }

    /**
     * Begins at 100 and repeats while the index is below 1000. How many passes run, and whether
     * the loop ends at all, depends entirely on the value the helper returns.
     */
    public void runHundredStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void scanDivisibleByThreeOnce() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                // With usedTwo in 1..20 and usedThree in 1..33, usedOne spans 47 to 98. For
                // example, 1 and 3 give 96, which divides evenly into a count of 32.
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void scanDivisibleByThreeTwice() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public Date latestDate() {
        return new Date();
    }

    public void parityCheck() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }

    public void divisibleByThreeScan() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }
}
