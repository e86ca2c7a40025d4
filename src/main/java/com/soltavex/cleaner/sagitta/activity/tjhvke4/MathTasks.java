/*
 * Groups stateless public methods with no fields and no order between calls. Three of them print a
 * line chosen by comparing two wall-clock readings. Others are two static methods that print
 * Hello, two counter loops stepped by LoopStepHelper.do_, a 20-entry Fibonacci table, a search for
 * integer triples whose leftover is divisible by 3, and a scan over 1..100 that skips values tied
 * to the digit 7. One method only wraps a checked exception in a RuntimeException.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

public class MathTasks {
    /**
     * before is read once; the if and the else-if each read the clock again, so "Time stood
     * still!" needs the third reading to equal before after the second was not smaller.
     */
    public void checkTimeMonotonic() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, with the checked Exception "Failed" as the cause of the RuntimeException that
     * leaves the method.
     */
    public void failWithRuntimeException() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Same three-reading comparison as checkTimeMonotonic, with the same dependence on wall-clock
     * adjustments.
     */
    public void compareClockReadings() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockReadingsB() {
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
        // Stops only when LoopStepHelper.do_ returns at least 1000; starting from 100, the pass
        // count depends wholly on that call.
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public void runStepCounter() {
        final int lower = 100;
        final int upper = 1000;
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    /**
     * Prints Hello and ignores args; the signature looks like an entry point, but the JVM starts
     * only a method named main, so this runs only when called directly.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Fills fib[2..19] from the two previous entries, ending at fib[19] = 6765.
        for (int i = 2; i < 20; i++) fib[i] = fib[i - 2] + fib[i - 1];
    }

    public void enumerateTriplesB() {
        for (int x = 1; x < 21; x++)
            for (int y = 1; y < 34; y++) {
                // z ranges from 47 (x=20, y=33) to 98 (x=1, y=1), so it is always positive before
                // the divisibility test.
                int z = 100 - x - y;
                if (z % 3 != 0) continue;
                // Overwrites z with its third, e.g. x=2, y=2 gives 96, then 32.
                z /= 3;
            }
    }

    public void enumerateTriples() {
        for (int x = 1; x < 21; x++)
            for (int y = 1; y < 34; y++) {
                int z = 100 - x - y;
                if (z % 3 != 0) continue;
                z /= 3;
            }
    }

    public void scanNonSevenValues() {
        for (int value = 1; value < 101; value++) {
            // Skips multiples of 7 and all of 70..79 (value / 10 == 7): 14 and 75 are skipped,
            // while 23 passes with units 3; 100 is included because the bound is < 101, and 100 /
            // 10 is 10.
            boolean rejected = value % 7 == 0 || value / 10 == 7;
            if (rejected) continue;
            int units = value % 10;
        }
    }
}
