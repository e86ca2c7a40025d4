/*
 * An Android service that offers no binding interface and adds nothing to creation beyond the
 * superclass call. Its other methods are standalone loops, fixed arithmetic and clock comparisons
 * with no shared state and no required call order.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ClockService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null hands no IBinder to clients that try to bind.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void countPartitions() {
        // For a in 1 to 20 and b in 1 to 33, d = (100 - a - b) / 3 is taken only when the division
        // is exact. Example: a = 2, b = 2 gives c = 96 and d = 32, while a = 2, b = 1 gives 97 and
        // is skipped.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    /**
     * The checked Exception never escapes as such. It is caught and rethrown as the cause of a
     * RuntimeException, so every call ends by throwing.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeDirection() {
        // This compares a fresh currentTimeMillis reading against start in each test. A later
        // reading can only be lower if the wall clock was set back.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void fillFibonacci() {
        // Builds 20 terms from two seed 1s by summing the previous pair. The last term, 6765, fits
        // easily in int.
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    /**
     * This wraps the exception the same way as throwWrappedException, so "Failed" is the cause of
     * the unchecked exception that leaves.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void loopParity() {
        // i % 2 gives 1 on odd and 0 on even values of i from 1 to 99.
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    public void scanParity() {
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    public void loopParityIdle() {
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * It repeats the three-way clock check, and its tests read the clock again after start.
     */
    public void reportTimeDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void fillFibonacciTable() {
        // Same recurrence as fillFibonacci: index i holds the sum of indices i - 2 and i - 1.
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

}
