/*
 * Plain class without fields whose methods each run a self-contained task. Two loops count from
 * 100, taking each next value from LoopStepHelper.do_ with fixed arguments until it reaches 1000.
 * Others throw a RuntimeException wrapping a checked Exception, compare successive clock readings,
 * print a greeting, return new Date objects, fill a 20-entry Fibonacci table, or scan number pairs
 * for remainders divisible by 3.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class MiscHelper {
    /**
     * The counter changes only through the helper's return value, and the loop stops once that
     * value is 1000 or more.
     */
    public void runCountingLoop() {
        // the step is computed by the shared helper
        for (int tick = 100; tick < 1000; tick = LoopStepHelper.do_(tick, 100, tick, 10, 10, tick, 10, tick, 1)) {
        }
    }

    /**
     * Same start, bound and helper arguments as runCountingLoop, so both produce the same
     * sequence.
     */
    public void runCountingLoopAgain() {
        for (int n2 = 100; n2 < 1000; n2 = LoopStepHelper.do_(n2, 100, n2, 10, 10, n2, 10, n2, 1)) {
        }
    }

    /**
     * Always throws an unchecked exception whose cause is the Exception "Failed".
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality branch compares a third clock reading, not the second, so each test can see a
     * different time.
     */
    public void checkClockDirection() {
        final long beginMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionAgain() {
        final long beginMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as throwError: every call throws a RuntimeException that wraps the "Failed" Exception.
     */
    public void throwErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date stamped with the time of the call.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateAlt() {
        return new Date();
    }

    /**
     * Each entry from index 2 on sums the previous two, so lst[9] is 55 and lst[19] is 6765.
     */
    public void computeFibonacci() {
        int[] lst = new int[20];
        lst[0] = 1;
        lst[1] = 1;
        for (int idx = 2; idx < 20; idx += 1) {
            final int subtotal = lst[idx - 2] + lst[idx - 1];
            lst[idx] = subtotal;
        }
    }

    /**
     * Builds the same table again, ending with lst[19] at 6765.
     */
    public void computeFibonacciAgain() {
        int[] lst = new int[20];
        lst[0] = 1;
        lst[1] = 1;
        for (int idx = 2; idx < 20; idx += 1) {
            final int subtotal = lst[idx - 2] + lst[idx - 1];
            lst[idx] = subtotal;
        }
    }

    /**
     * With pennies 4 and nickels 6, amountLeft is 90, which divides by 3, so quarters is 30;
     * pennies 4 and nickels 5 give 91 and skip the division.
     */
    public void findCombinations() {
        for (int pennies = 1; pennies < 21; pennies += 1) {
            for (int nickels = 1; nickels < 34; nickels += 1) {
                final int amountLeft = 100 - pennies - nickels;
                if (amountLeft % 3 == 0) {
                    final int quarters = amountLeft / 3;
                }
            }
        }
    }
}
