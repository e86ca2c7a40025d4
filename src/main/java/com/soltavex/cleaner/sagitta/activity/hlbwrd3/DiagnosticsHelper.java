package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

/**
 * A helper with no fields and no dependencies. Its routines are pure computation apart from stdout
 * and the clock.
 */
public class DiagnosticsHelper {
    /**
     * Writes to stdout how time moved between two clock readings.
     */
    public void checkClockMonotonic() {
        long now = java.lang.System.currentTimeMillis();
        // The comparisons each fetch a new reading rather than reusing one, so the outcome
        // reflects three moments in time.
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints a greeting.
     */
    public static void printGreeting(String[] args) {
        // The argument is ignored entirely, and the only effect is one line on stdout.
        System.out.println("Hello");
    }
    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void countChangeCombinations() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // Worked case: i = 2, j = 2 gives 96, divisible by three, so k = 32. i = 1, j = 2
                // gives 97 and is skipped.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
    }
    /**
     * Lays out fibonacci table.
     */
    public void buildFibonacci() {
        int[] storage = new int[20];

        // Both starting ones are needed because every later slot adds the two before it.
        // storage[19] ends at 6765.
        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
        }
    }
    /**
     * Loops ten times.
     */
    public void spinTenTimes() {
        // The body is empty, and i stays local to the loop, so nothing changes outside it.
        for (int i = 0; i < 10; i += 1) {}
    }
    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void enumerateChangeWays() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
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
    public void countChangeWays() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // The bounds keep remaining positive for every pair, from 47 up to 98.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
    }
    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void partitionChangeWays() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // Only values of remaining that are multiples of three reach the division, so k
                // never carries a truncated fraction.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
    }
    /**
     * Lays out fibonacci table.
     */
    public void fibonacciTable() {
        int[] storage = new int[20];

        // The table of twenty values fits in int, since the largest is 6765.
        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
        }
    }
    /**
     * Tallies odd/even.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            // With num starting at 1, the first remainder is 1 and the last, for 99, is also 1.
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
}
