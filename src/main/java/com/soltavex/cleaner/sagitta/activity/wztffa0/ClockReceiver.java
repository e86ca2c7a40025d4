/*
 * Receives broadcasts without acting on them and holds standalone routines: wall-clock comparisons
 * that print a message, a loop whose step comes from LoopStepHelper.do_, parity and divisibility
 * scans, and a Fibonacci table. The class keeps no fields and its methods do not call one another,
 * so call order does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class ClockReceiver extends BroadcastReceiver {
    /**
     * Returns at once for every intent, so a broadcast delivered here changes nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Each test reads the clock again. The second reading is checked for being behind curr, and
     * only if it is not does a third reading get checked for equality. "Time travelling" needs the
     * wall clock to be set back between reads, and "Time stood still!" needs the third read to
     * fall in the same millisecond as curr.
     */
    public void checkClockDirectionAgain() {
        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * System.currentTimeMillis follows the wall clock, which can move backwards when the system
     * time changes, so all three branches can run.
     */
    public void compareSystemClock() {
        long curr = System.currentTimeMillis();
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runStepLoop() {
        // Starts at 100 and runs while i stays below 1000. Each next value comes from
        // LoopStepHelper.do_ with the current i and fixed arguments, so whether and when the loop
        // ends depends on what that call returns.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

    public void enumerateDivisibleSums() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // i in 1..20 and j in 1..33 keep k between 47 and 98. l is taken only when k
                // divides evenly, for example i = 2, j = 2 gives k = 96 and l = 32.
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Each entry sums the two before it; from the seeds 1 and 1 the table reaches fib[19] =
        // 6765.
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void scanSumsDivisibleByThree() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // Excludes multiples of 7 and the values 70 to 79, leaving 78 of the 100 values to
            // compute rest = i % 10; for example 41 gives 1.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void filterSevenExcluded() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void spinEmptyLoop() {
        // Ten empty passes with i from 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countParities() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {
            } else {
            }
        }
    }

}
