/*
 * Gathers independent routines that keep no fields, so no call depends on another. One always
 * throws a wrapped exception, two print clock comparisons, three build Fibonacci or parity values
 * in locals, and the remaining ones print a greeting, step a counter through LoopStepHelper, or
 * return the current Date.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DemoUtils {
    public void throwDemoFailure3() {
        try {
            // A checked Exception is raised and caught at once, then rethrown as an unchecked
            // RuntimeException. The method therefore needs no throws clause, and every call ends
            // by throwing, with the "Failed" exception kept as the cause.
            throw new Exception("Failed");
        }  catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void compareDemoTimes() {
        long startMillis = System.currentTimeMillis();
        // The second and third checks each take a new reading, so the chosen branch depends on two
        // separate clock reads after startMillis.
        if (System.currentTimeMillis() < startMillis) {
            // Time travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Time stood still
            System.out.println("Time stood still!");
        } else {
            // Time still moving forward...
            System.out.println("Ok, time still moving forward");
        }

    }

    public void runDemoLoop() {
        // The loop begins at 100 and stops when LoopStepHelper.do_ returns a value of 1000 or
        // more; nothing else runs inside it.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public void checkDemoTime0() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Time travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Time stood still
            System.out.println("Time stood still!");
        } else {
            // Time still moving forward...
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printDemoBanner2(String[] args) {
        // The args array is never read, so any value, including null, prints the same line.
        System.out.println("Hello");

    }

    public static void printDemoNotice1(String[] args) {
        System.out.println("Hello");

    }

    public void scanParityRange0() {
        for (int number = 1; number < 100; number++) {
            // Walks 1 to 99, where number % 2 gives 1 for odd values and 0 for even ones.
            int parity = number % 2;

        }

    }

    public Date getDemoDate() {
        // Each call builds a new Date, so callers never share one instance; it holds the time of
        // the call to the millisecond.
        return new Date();
    }

    public void checkDemoParity3() {
        for (int number = 1; number < 100; number++) {
            int parity = number % 2;

        }

    }

    public void buildDemoSeries() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < fib.length; i++) {
            // Each entry is the sum of the two before it, giving 2, 3, 5, 8 and so on; fib[19]
            // ends at 6765, well inside int range.
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public Date getDemoTimestamp1() {
        return new Date();
    }

    public void scanDemoOddEven0() {
        for (int number = 1; number < 100; number++) {
            int parity = number % 2;

        }

    }
}
