package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

/**
 * A plain class with no fields. Every routine is self-contained and can be called on any instance.
 */
public class SampleRoutines {
    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockMonotonic() {
        long now = java.lang.System.currentTimeMillis();

        // Three separate clock reads are compared, not one, so the branch taken can change between
        // the two tests.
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
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundreds() {
        // Exits only when do_ returns at least 1000. The arguments mix the current i with the
        // fixed values 100, 10 and 1.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }
    /**
     * Prints greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Captures current timestamp.
     */
    public Date currentTimestamp() {
        // Wall-clock time at millisecond precision, in a new object on every call.
        Date today = new Date();
        return today;
    }
    /**
     * Scans numbers for parity.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            // The remainder is 1 for odd and 0 for even numbers, e.g. 99 gives 1.
            int div = num % 2;
        }
    }
    /**
     * Lays out fibonacci table.
     */
    public void buildFibonacci() {
        int[] storage = new int[20];

        // Without storage[1] = 1 the sequence would start 1, 0, 1, 1, 2. With it, the last slot
        // holds 6765.
        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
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
     * Scans numbers for odd/even.
     */
    public void scanOddEven() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
    /**
     * Captures current date.
     */
    public Date currentDate() {
        Date today = new Date();
        return today;
    }
    /**
     * Spins ten times.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {}
    }
    /**
     * Runs an empty ten-step loop.
     */
    public void pauseTenCycles() {
        for (int i = 0; i < 10; i += 1) {}
    }
}
