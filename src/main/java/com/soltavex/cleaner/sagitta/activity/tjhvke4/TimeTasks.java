/*
 * Plain class with no fields whose public methods each run on their own locals. Some wrap a
 * checked exception, compare wall-clock readings, step a counter through LoopStepHelper.do_ until
 * it reaches 1000, or print Hello from static methods. The rest count to ten, check parity, skip
 * values tied to 7 in 1..100, and look for integer triples whose leftover divides by 3. None
 * depends on another, so call order does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

public class TimeTasks {
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception intent) {
            // intent holds the checked Exception thrown just above and becomes the cause of the
            // RuntimeException.
            throw new RuntimeException(intent);
        }
    }

    /**
     * Makes three clock readings: one kept in before and one fresh reading for each comparison, so
     * the branches can see different times.
     */
    public void reportClockOrder() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runStepLoop() {
        final int lower = 100;
        final int upper = 1000;
        // Replaces current with do_'s result each pass; runStepSweep is the same, and both stop
        // only at a result of 1000 or more.
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public void runStepSweep() {
        final int lower = 100;
        final int upper = 1000;
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    /**
     * Prints Hello and ignores args, like printGreeting.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void countToTen() {
        // iterations reaches 10 after ten increments.
        int iterations = 0;
        while (iterations < 10) iterations++;
    }

    public void countParity() {
        for (int index = 1; index < 100; index++) {
            int parity = index % 2;
        }
    }


    public void scanNonSevenA() {
        for (int value = 1; value < 101; value++) {
            // Multiples of 7 and 70..79 are skipped: 35 and 78 fail, while 36 passes with units 6.
            boolean skip = value % 7 == 0 || value / 10 == 7;
            if (skip) continue;
            int units = value % 10;
        }
    }

    public void scanSkippedValues() {
        for (int value = 1; value < 101; value++) {
            boolean skip = value % 7 == 0 || value / 10 == 7;
            if (skip) continue;
            int units = value % 10;
        }
    }

    public void enumerateTriplesA() {
        for (int five = 1; five < 21; five++)
            for (int three = 1; three < 34; three++) {
                // two stays between 47 and 98; five=1, three=6 gives 93 and combinationCount 31.
                int two = 100 - five - three;
                if (two % 3 != 0) continue;
                int combinationCount = two / 3;
            }
    }

    public void enumerateSplits() {
        for (int alpha = 1; alpha < 21; alpha++)
            for (int gamma = 1; gamma < 34; gamma++) {
                // alpha=2, gamma=5 gives 93, which divides to 31; alpha=2, gamma=4 gives 94 and is
                // skipped.
                int beta = 100 - alpha - gamma;
                if (beta % 3 != 0) continue;
                beta /= 3;
            }
    }
}
