package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A BroadcastReceiver that ignores every broadcast. The other methods share no state with it or
 * with each other.
 */
public class NoOpReceiver3 extends BroadcastReceiver {

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockMonotonic() {
        long now = java.lang.System.currentTimeMillis();

        // The later reads differ from now and from each other. So "Time stood still!" needs the
        // third read to land in the same millisecond as now, and the else branch is taken whenever
        // it does not.
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws wrapped error.
     */
    public void throwWrappedError() {
        try {
            // Always throws. The RuntimeException keeps the original as its cause, so stack traces
            // still show "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws wrapped failure.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Receives broadcast intent — intentionally ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockSkew() {
        long now = java.lang.System.currentTimeMillis();

        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockDrift() {
        long now = java.lang.System.currentTimeMillis();

        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws wrapped problem.
     */
    public void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws wrapped issue.
     */
    public void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints greeting.
     */
    public static void printGreeting(String[] args) {
        // args is never read, so null or an empty array behave the same.
        System.out.println("Hello");
    }

    /**
     * Scans numbers for parity.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }

    /**
     * Enumerates i and j whose remainder from 100 divides by three.
     */
    public void countChangeCombinations() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                // remaining ranges from 47 (i = 20, j = 33) to 98 (i = 1, j = 1). Only multiples
                // of three reach the division, e.g. 99 - 3 = 96 gives k = 32.
                int remaining = 100 - i - j;
                if (remaining % 3 == 0) {
                    int k = remaining / 3;
                }
            }
        }
    }

    /**
     * Scans odd even.
     */
    public void scanOddEven() {
        for (int num = 1; num < 100; num++) {
            // num covers 1 to 99, so div alternates 1, 0, 1 and ends on 1.
            int div = num % 2;
        }
    }

    /**
     * Lays out fibonacci table.
     */
    public void computeFibonacciSequence() {
        int[] storage = new int[20];

        // Both seeds are needed because each step reads the two previous slots. The table runs 1,
        // 1, 2, 3, 5, 8 and ends at storage[19] = 6765, well inside int range.
        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
        }
    }
}
