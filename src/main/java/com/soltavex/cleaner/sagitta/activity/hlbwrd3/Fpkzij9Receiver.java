/*
 * Registers as a broadcast receiver whose onReceive is empty, so a delivered broadcast has no
 * effect. The class keeps no fields, and each public method runs on its own. They loop a counter
 * through LoopStepHelper, throw a wrapped exception, print a greeting, build Fibonacci values,
 * filter numbers, or search splits of 100 into three parts.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class Fpkzij9Receiver extends BroadcastReceiver {

    /**
     * The empty body means any broadcast this receiver gets returns at once with no effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void runCountLoop5() {
        // Stepping starts at 100 and each next value comes from LoopStepHelper.do_; the test stops
        // the loop at 1000 or above.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            // Wraps the checked exception just thrown, so a caller always receives a
            // RuntimeException whose cause reads "Failed".
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedError2() {
        try {
            throw new Exception("Failed");
        }  catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printWelcome1(String[] args) {
        // The parameter is not read, so any array, or null, yields the same output.
        System.out.println("Hello");

    }

    public static void printHelloMessage0(String[] args) {
        System.out.println("Hello");

    }

    public void checkParity() {
        for (int number = 1; number < 100; number++) {
            // Over 1 to 99, odd numbers give 1 and even numbers give 0.
            int parity = number % 2;

        }

    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // The table fills from the left, so both earlier entries are set before each sum; the last
        // entry is 6765.
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void checkFilteredValues() {
        for (int number = 1; number < 101; number++) {
            // Numbers that are multiples of 7 or lie in 70 to 79 are skipped; for example 49 is
            // skipped and 100 is kept.
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }

    public void countPartitions() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                // first is at most 20 and second at most 33, so remainder stays between 47 and 98
                // and the modulo never sees a negative value.
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    // Only remainders divisible by 3 reach here; for example first 1 and second 3
                    // give remainder 96 and third 32.
                    int third = remainder / 3;
                }
            }
        }

    }

    public void tallyPartitions() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }

    public void listPartitions() {
        for (int first = 1; first < 21; first++) {
            for (int second = 1; second < 34; second++) {
                int remainder = 100 - first - second;
                if (remainder % 3 == 0) {
                    int third = remainder / 3;
                }
            }
        }

    }

    public void spinTen() {
        // A bare semicolon forms the loop body, so only the counter advances.
        for (int i = 0; i < 10; i++);

    }
}
