package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * A Service that refuses binding. Its onCreate only defers to the base class, and no routine here
 * touches service state.
 */
public class PlaceholderService extends Service {

    /**
     * Not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Null tells the framework this service offers no binding interface.
        return null;
    }

    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundreds() {
        // Starting at 100, the loop runs until do_ returns 1000 or more. A stuck return value
        // would loop forever.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /**
     * Writes to stdout how time moved between two clock readings.
     */
    public void checkClockMonotonic() {
        long now = java.lang.System.currentTimeMillis();

        // Each condition reads the clock anew, so the middle branch needs that later read to equal
        // the first one exactly.
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws wrapped failure.
     */
    public void throwWrappedFailure() {
        try {
            // Always throws. The RuntimeException wraps the original, so getCause() returns the
            // "Failed" exception.
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops from one to ninety-nine.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }

    /**
     * Loops from one to ninety-nine.
     */
    public void scanOddEven() {
        for (int num = 1; num < 100; num++) {
            // The remainder alternates, 1 for odd and 0 for even, over 1 to 99.
            int div = num % 2;
        }
    }

    /**
     * Lays out fibonacci table.
     */
    public void buildFibonacci() {
        int[] storage = new int[20];

        // Both seeds are required, because the loop starts at index 2 and reads indexes 0 and 1.
        // storage[4] = 5 and storage[19] = 6765.
        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
        }
    }

    /**
     * Spins ten times.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {}
    }

    @Override
    public void onCreate() {
        super.onCreate();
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
     * Tallies odd/even.
     */
    public void tallyParity() {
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
                // For each pair, remaining lies between 47 and 98, so the division by three never
                // sees a negative value.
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

        // Twenty entries, the largest being 6765, so no overflow is possible in int.
        storage[0] = 1;
        storage[1] = 1;
        for (int i = 2; i < 20; i++) {
            storage[i] = storage[i - 2] + storage[i - 1];
        }
    }
}
