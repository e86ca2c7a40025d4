package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * A stateless holder of small routines. Calls do not influence one another.
 */
public class LoopRoutines {
    /**
     * Writes to stdout how time moved between two clock readings.
     */
    public void checkClockMonotonic() {
        long now = java.lang.System.currentTimeMillis();
        // If the system clock is set back between reads, the first branch fires. Otherwise one of
        // the other two messages prints.
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws a checked exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            // The checked exception never leaves as itself. Callers must catch RuntimeException
            // and inspect its cause to reach "Failed".
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Throws a checked exception wrapped in a RuntimeException.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundreds() {
        // The loop body is empty, so all progress comes from do_. It must eventually yield 1000 or
        // more.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }
    /**
     * Prints a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Scans numbers for parity.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            // For num from 1 to 99, fifty values give 1 and forty-nine give 0.
            int div = num % 2;
        }
    }
    /**
     * Scans numbers for odd/even.
     */
    public void scanOddEven() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
    /**
     * Lays out fibonacci table.
     */
    public void buildFibonacci() {
        int[] storage = new int[20];

        // Slots 0 and 1 must be set before the loop, since index 2 onward sums the two preceding
        // entries, e.g. storage[2] = 2 and storage[3] = 3.
        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
        }
    }
    /**
     * Scans numbers for parity.
     */
    public void tallyParity() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
    /**
     * Lays out fibonacci table.
     */
    public void computeFibonacciSequence() {
        int[] storage = new int[20];

        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
        }
    }
    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void countChangeCombinations() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // Because i < 21 and j < 34, remaining never drops below 47. Dividing by three
                // only after the remainder check keeps k exact.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
    }
    /**
     * Captures current timestamp.
     */
    public Date currentTimestamp() {
        // A fresh Date per call. Two calls may return equal times if they fall within the same
        // millisecond.
        Date today = new Date();
        return today;
    }
}
