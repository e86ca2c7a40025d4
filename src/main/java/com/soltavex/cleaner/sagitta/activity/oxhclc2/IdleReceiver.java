/*
 * A broadcast receiver that returns from onReceive without reading its context or intent, bundled
 * with independent helpers: exception wrappers, clock comparisons, a helper-driven loop, digit
 * filtering and a Fibonacci fill. No fields exist, so nothing is shared between calls and any
 * method may run alone.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Never returns normally. Callers get a RuntimeException whose cause is the checked Exception
     * with message "Failed".
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop ends only once the helper hands back a value of 1000 or more; 100 is merely the
     * starting index.
     */
    public void runHundredStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void countByHundreds() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    /**
     * Prints one of three lines depending on how later clock readings compare with the first.
     * Because currentTimeMillis follows the wall clock, the first branch fires only if the clock
     * is set back between reads.
     */
    public void reportClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void scanDivisibleByThree() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void parityLoop() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }

    public void scanSkippingSevens() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            // Of 1..100, the 14 multiples of 7 and the ten values 70..79 are passed over; 70 and
            // 77 fall in both, so 22 are skipped and 78 reach the else branch.
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int index = 2; index < 20; index++) {
            // Each entry sums the two before it, so sequence[19] ends at 6765, well inside int
            // range.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
        }
    }
}
