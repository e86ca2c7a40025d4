/*
 * A plain helper with no fields whose methods run independent loops, clock comparisons, a print, a
 * Date builder and a wrapped throw. None reads state set by another. Two loops advance only
 * through LoopStepHelper.do_.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class TaskHelper {

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepLoop() {
        // Loop termination rests entirely on LoopStepHelper.do_ returning a value of at least
        // 1000.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void stepLoopAgain() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void checkClockDrift() {
        // Each test reads the clock again, so the chosen branch reflects up to three different
        // readings.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read; the only effect is printing Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date stamped with the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    // The division is exact because the test above has already required remainder
                    // % 3 == 0.
                    int c = remainder / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        // Seeding two ones lets the loop from index 2 fill the array up to fib[19] = 6765.
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void emptyLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countSkippingSevens() {
        // i / 10 uses integer division, so it equals 7 exactly for 70 to 79.
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }
}
