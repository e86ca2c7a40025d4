/*
 * Registers as a broadcast receiver that takes no action, because onReceive is empty. Its other
 * methods hold no shared state and run independently in any order. They step a counter via
 * LoopStepHelper, throw a wrapped exception, print a greeting, filter or classify numbers from 1
 * to 100, fill a Fibonacci table, and search splits of 100 into three parts.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class Jcygch7Receiver extends BroadcastReceiver {

    /**
     * Nothing runs here, so receiving any intent has no effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void runTickLoop6() {
        // Value starts at 100 and is replaced by each result of LoopStepHelper.do_ until it
        // reaches 1000 or more.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public void runTockLoop5() {
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public void throwReceiverFailure4() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            // The caller always gets a RuntimeException, with the checked "Failed" exception as
            // its cause, so no throws clause is needed.
            throw new RuntimeException(e);
        }

    }

    public static void printReceiverBanner3(String[] args) {
        // args goes unread, so every call prints one fixed line.
        System.out.println("Hello");

    }

    public void filterReceiverValues2() {
        for (int number = 1; number < 101; number++) {
            // A number is skipped if divisible by 7 or in 70 to 79; 42 is skipped, and 43 passes
            // with lastDigit 3.
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void scanReceiverSkips1() {
        for (int number = 1; number < 101; number++) {
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void buildFibonacciSeries0() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < fib.length; i++) {
            // Each entry adds the two before it: 1, 1, 2, 3, 5, up to 6765 at the last index, 19.
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void countSplitsOf() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                // remainder stays in 47 to 98; when divisible by 3, as with first 3 and second 1
                // giving 96, third becomes 32.
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }

    public void idleReceiverLoop() {
        // Only i is incremented, ten times, because the body is a lone semicolon.
        for (int i = 0; i < 10; i++);

    }

    public void enumerateSplits() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }

    public void scanReceiverParity() {
        for (int number = 1; number < 100; number++) {
            // Over 1 to 99, the result is 1 for odd numbers and 0 for even ones; for example 98
            // gives 0.
            int parity = number % 2;

        }

    }

    public void tallyTriplets() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }
}
