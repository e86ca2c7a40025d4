/*
 * Plain helper with no fields and no constructor logic; its methods are self-contained, so they
 * can be called in any order on any instance. Most only loop over constants into locals, while the
 * time comparison writes one of three lines to standard output.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class ClockUtils {

    public void stepRange() {
        // The bound is 1000, but stepping is left entirely to LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimes() {
        // Each later branch reads the clock again: with start=1000, a second read of 1000 and a
        // third of 1001, the method prints the "moving forward" line. The first branch is reached
        // only if the wall clock is set back between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public void parityCheck() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    public Date currentDateThird() {
        return new Date();
    }

    public void printSkippingSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }
}
