/*
 * Fieldless helper bundling stand-alone methods: three copies of a coin-split search, loops that
 * step through or scan fixed ranges, a clock comparison that prints one of three messages, date
 * getters, and a method that always throws. Nothing is shared between calls, so any order and any
 * instance give the same behavior, apart from clock-dependent output and timestamps.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class TimingUtils {

    public void stepRange() {
        // Starting at 100, the condition stops the loop once i reaches 1000; each step is computed
        // by LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void throwWrapped() {
        try {
            // Always throws a RuntimeException with the checked Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimes() {
        // With three separate reads, the output depends on timing: a third read equal to start
        // prints "Time stood still!", and a later one prints the last line.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void combinationsLoop() {
        int coins = 100;
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                // rest runs from 98 at x=1, y=1 down to 47 at x=20, y=33; only values divisible by
                // 3 yield z, so 96 gives 32 and 48 gives 16.
                int rest = coins - x - y;
                if (rest % 3 == 0) {
                    int z = rest / 3;
                }
            }
        }
    }

    public void combinationsLoopAgain() {
        int coins = 100;
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int rest = coins - x - y;
                if (rest % 3 == 0) {
                    int z = rest / 3;
                }
            }
        }
    }

    public Date currentDate() {
        // Returns a new object per call, holding the current milliseconds since the epoch.
        return new Date();
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Over 1 to 100 there are 14 multiples of 7 and ten values from 70 to 79; 70 and 77
            // fall under both tests, so 22 values are skipped.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Fills fib[2]=2 up through fib[19]=6765.
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void printSkippingSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void combinationsLoopThird() {
        int coins = 100;
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int rest = coins - x - y;
                if (rest % 3 == 0) {
                    int z = rest / 3;
                }
            }
        }
    }
}
