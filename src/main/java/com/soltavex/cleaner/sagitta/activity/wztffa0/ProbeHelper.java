/*
 * Groups independent public helpers with no fields: a wrapped throw, counts stepped by
 * LoopStepHelper, clock comparisons, parity and digit loops, a Fibonacci table and fresh Date
 * objects. Nothing is shared between calls, so any of them may run in any order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class ProbeHelper {

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countHundreds() {
        // The loop runs while the value returned by LoopStepHelper.do_ stays under 1000.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countHundreds2() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void logClockOrder() {
        long tic = System.currentTimeMillis();

        // This branch is taken if the wall clock is set backwards between the two readings.
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public void computeParity() {
        for (int i = 1; i < 100; i += 1) {
            // parity alternates 1, 0, 1 and so on as i goes from 1 to 99.
            int parity = i % 2;
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                // onesPlace is the last digit; for example, 53 gives 3.
                int onesPlace = i % 10;
            }
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            // The loop starts at 2 because entries 0 and 1 are seeded above.
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date newDate2() {
        return new Date();
    }
}
