/*
 * Plain class with no fields that collects independent, stateless methods, so none of them depends
 * on another or on call order. They throw a wrapped checked exception, step a counter through
 * LoopStepHelper.do_ until it reaches 1000, and scan 1..100 while skipping values tied to the
 * digit 7. Others search for triples whose leftover divides by 3, count to ten, and return the
 * current Date.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class ScratchTasks {
    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed";
     * throwFailureB and throwFailureC behave the same.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void runStepLoopA() {
        final int lower = 100;
        final int upper = 1000;
        // Loops from 100 until LoopStepHelper.do_ yields a value of 1000 or more; runStepLoopB
        // repeats this exactly.
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public void runStepLoopB() {
        final int lower = 100;
        final int upper = 1000;
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void scanNonSevenA() {
        for (int count = 1; count < 101; count++) {
            // count / 10 == 7 holds for 70..79, so 49 (multiple of 7) and 72 are skipped, while 58
            // passes with last = 8.
            boolean skip = count % 7 == 0 || count / 10 == 7;
            if (skip) continue;
            int last = count % 10;
        }
    }

    /**
     * Returns a new Date fixed at the time of the call.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void enumerateTriplesA() {
        for (int one = 1; one < 21; one++)
            for (int three = 1; three < 34; three++) {
                // two is at least 100 - 20 - 33 = 47, so it never goes negative; e.g. one=1,
                // three=2 gives 97, which is not a multiple of 3 and is skipped.
                int two = 100 - one - three;
                if (two % 3 != 0) continue;
                two /= 3;
            }
    }

    public void scanNonSevenB() {
        for (int num = 1; num < 101; num++) {
            boolean invalid = num % 7 == 0 || num / 10 == 7;
            if (invalid) continue;
            int rem = num % 10;
        }
    }

    public void countToTenB() {
        // index is declared before the for loop, so it stays in scope afterwards and holds 10 once
        // the loop finishes.
        int index;
        for (index = 0; index < 10; index++) {
        }
    }

    public void enumerateTriplesB() {
        for (int alpha = 1; alpha < 21; alpha++)
            for (int gamma = 1; gamma < 34; gamma++) {
                // With alpha=4 and gamma=6, beta is 90, passes the test, and becomes 30.
                int beta = 100 - alpha - gamma;
                if (beta % 3 != 0) continue;
                beta /= 3;
            }
    }

    public void scanNonSevenC() {
        for (int i = 1; i < 101; i++) {
            // 91 is skipped as 7 * 13, while 99 passes and gives digit 9.
            boolean shouldSkip = i % 7 == 0 || i / 10 == 7;
            if (shouldSkip) continue;
            int digit = i % 10;
        }
    }
}
