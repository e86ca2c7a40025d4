/*
 * Declares a broadcast receiver with an empty onReceive, so broadcasts reach it and do nothing.
 * The class holds no fields, so its methods share no state and may be called in any order. They
 * step values through LoopStepHelper, throw a wrapped exception, print clock comparisons and a
 * greeting, build Fibonacci arrays, filter or classify numbers, and enumerate ways to split 100
 * into three parts.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class Hnbwrg6Receiver extends BroadcastReceiver {

    /**
     * No statements run on receipt, so every intent is ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void runCounterLoop6() {
        // From 100, the next value is whatever LoopStepHelper.do_ returns, and the loop stops at
        // 1000 or above; its body is empty.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public void runCounterSweep5() {
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            // Every call ends with this RuntimeException, which keeps the checked "Failed"
            // exception as its cause.
            throw new RuntimeException(e);
        }

    }

    public void compareTimes3() {
        long startMillis = System.currentTimeMillis();
        // Each comparison takes a new reading, so the branch depends on two clock reads after
        // startMillis. The backward branch is reached only if the wall clock is set back in
        // between.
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

    public static void printIntro2(String[] args) {
        // args is never read; the output is always the single greeting line.
        System.out.println("Hello");

    }

    public void enumerateSplits1() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                // Bounds keep remainder between 47 (100 - 20 - 33) and 98 (100 - 1 - 1), so
                // remainder % 3 works on positive values only.
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }

    public void buildSeries0() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Fills index 2 onward from the pair before it, e.g. fib[5] = 3 + 5 = 8, ending with 6765
        // at index 19.
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void buildFibonacciList6() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void filterBySkip5() {
        for (int number = 1; number < 101; number++) {
            // Numbers that divide by 7, or whose tens digit is 7 below 100, are passed over; 56
            // and 77 are skipped, and 99 keeps lastDigit 9.
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void checkEvenOdd4() {
        for (int number = 1; number < 100; number++) {
            // Yields 1 for odd and 0 for even numbers from 1 to 99.
            int parity = number % 2;

        }

    }

    public void countSplits() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    // For example first 4 and second 3 leave 93, giving third 31; first 4 and
                    // second 4 leave 92 and are skipped.
                    int third = remainder / 3;
                }
            }
        }

    }

    public void listTriplets2() {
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
