/*
 * Plain class with no fields whose methods each run on their own: clock comparisons, exception
 * wrapping, a date factory and loops over fixed integer ranges. The static methods need no
 * instance.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class ClockHelper {

    /**
     * Never returns normally; the checked Exception is rethrown as the cause of a
     * RuntimeException.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once, then reads it again in each comparison. A tick between the second and
     * third reads skips the "stood still" message.
     */
    public void verifyClockMonotonic() {
        final long lastTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bounds are fixed at 100 and 1000; the step comes only from LoopStepHelper.do_.
     */
    public void scanRange() {
        // the next index is computed by the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as sayHello and ignores args.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the time of construction, so each caller gets its own object.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * k ranges from 47 (i=20, j=33) to 98 (i=1, j=1), and l is kept only for multiples of 3.
     */
    public void enumerateTriplets() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    /**
     * Walks 1 to 99 testing evenness; the branch body is empty, so the loop yields no result.
     */
    public void checkParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    public void measureParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    /**
     * Fills a 20-slot array with 1, 1, 2, 3, 5 and so on, each slot the sum of the two before it.
     * The last slot, fib[19], is 6765, well inside int range.
     */
    public void buildFibonacci() {
        final int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    /**
     * Builds the same 20-entry sequence as buildFibonacci in a local array.
     */
    public void computeFibonacci() {
        final int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }
}
