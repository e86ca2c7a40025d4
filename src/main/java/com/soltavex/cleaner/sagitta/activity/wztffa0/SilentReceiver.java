/*
 * Receives broadcasts with an empty onReceive, so any broadcast it gets changes nothing. Alongside
 * it are public helpers that share no fields. They throw wrapped exceptions, step a counter with
 * LoopStepHelper.do_, print a greeting, filter 1 to 100, build a Fibonacci table, search x + y +
 * 3z = 100, or return a new Date.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SilentReceiver extends BroadcastReceiver {

    public void throwFirstFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Both throwing helpers end the same way, with a RuntimeException whose cause is the
            // checked "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    public void throwSecondFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countHundreds() {
        // On each pass, LoopStepHelper.do_ computes the next value from i and fixed numbers.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Because of &&, a number is kept only if it passes both tests. 63 is a multiple of 7
            // and 71 is in the seventies, so both are skipped.
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            // fib[2] = 1 + 1 = 2, then fib[3] = 1 + 2 = 3.
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void scanTriplePartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                // The divisibility test makes the integer division exact; for example, x 3 and y 1
                // give 96, so z is 32.
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void scanTriplePartitions2() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    /**
     * Returns at once on every broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void scanTriplePartitions3() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public Date newDate() {
        // Each call builds a fresh Date set to the current time.
        return new Date();
    }

    public void scanTriplePartitions4() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void scanTriplePartitions5() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }
}
