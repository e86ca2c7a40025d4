/*
 * A Service that refuses binding and, when created, does nothing beyond its base class. Its other
 * public methods are self-contained routines with no shared state and no required call order. They
 * throw a wrapped failure, print a greeting, or loop over fixed integer ranges: the parity of 1 to
 * 99, the numbers from 1 to 100 filtered by a sevens rule, a 20-term Fibonacci table, and sums
 * taken from 100.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class DormantService extends Service {

    /**
     * i starts at 100 and the loop continues only while the helper keeps returning values below
     * 1000.
     */
    public void idleWaitOne() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    public void idleWaitTwo() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    /**
     * Always ends by throwing. The checked Exception with message Failed is caught and rethrown as
     * the cause of an unchecked RuntimeException, so the method needs no throws clause and callers
     * can reach the original through getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void printParity() {
        // parity is 1 for odd i and 0 for even i; for example, 7 gives 1 and 8 gives 0.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void printNonSevenNumbers() {
        // Excludes multiples of 7 and the range 70 to 79, so 21 and 77 are skipped while 68 passes
        // with lastDigit 8.
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void printNonSevenNumbersTwo() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    /**
     * Returning null tells the system that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void printNonSevenNumbersThree() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public void printFibonacci() {
        int arraySize = 20;
        int[] fibonacci = new int[arraySize];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        // Starting from 1, 1, each slot adds the two slots before it, so index 19 holds 6765.
        for (int i = 2; i < arraySize; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void printCombinations() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                // For example, x1=2 and x2=2 leave 96, which divides by 3 into 32.
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printCombinationsTwo() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }
}
