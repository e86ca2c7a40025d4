/*
 * BroadcastReceiver whose onReceive is empty, so each delivered broadcast finishes with no effect.
 * The other methods are independent routines that build 20-element Fibonacci arrays, scan fixed
 * integer ranges, print clock-order messages or throw wrapped exceptions, and they keep no shared
 * state.
 */
package com.soltavex.cleaner.sagitta.activity.misc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class FibonacciReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
    public void countSkipSevens() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and 70 to 79; i = 84 is skipped and i = 86 gives ones = 6.
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }
    public void throwWrappedIssue() {
        // Always throws RuntimeException with Exception("Failed") as its cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClockState() {
        // start is the baseline, and each comparison takes a new reading; with start = 500, a
        // first re-read of 501 fails the < test, and the second read decides between the == branch
        // and the last one.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void parityScan() {
        // Over 1 to 99, parity alternates 1, 0, 1; 50 odd and 49 even values.
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
    public void scanSteppedRange() {
        for (int i = 100; i < 1000;) {
            // i changes only through LoopStepHelper.do_, and the loop ends when its return value
            // reaches 1000.
            i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1);
        }
    }
    public void buildFibonacci() {
        int[] subtotals = new int[20];
        // Indices 0 and 1 are seeded with 1 so the first pass, at index 2, has both terms; index
        // 19 ends at 6765.
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int i = 2; i < 20; i++) {
            subtotals[i] = subtotals[i - 2] + subtotals[i - 1];
        }
    }
    public void spinLoopTen() {
        // Counts i from 0 to 9 with an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void buildFibTable() {
        int[] subtotals = new int[20];
        subtotals[0] = 1;
        subtotals[1] = 1;
        // Same recurrence with lc as the index.
        for (int lc = 2; lc < 20; lc++) {
            subtotals[lc] = subtotals[lc - 2] + subtotals[lc - 1];
        }
    }
    public void buildFibSeries() {
        int[] subtotals = new int[20];
        subtotals[0] = 1;
        subtotals[1] = 1;
        // Same recurrence with j as the index.
        for (int j = 2; j < 20; j++) {
            subtotals[j] = subtotals[j - 2] + subtotals[j - 1];
        }
    }
    public void enumerateSplits() {
        // Covers 660 (a, b) pairs; a = 20, b = 33 gives the smallest c, 47, which is not a
        // multiple of 3.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) {
                    int quotient = c / 3;
                }
            }
        }
    }
    public void spinTenCount() {
        // Ten passes with an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }
    public void buildFibArray() {
        // Builds the same 20-term sequence as buildFibonacci.
        int[] subtotals = new int[20];
        subtotals[0] = 1;
        subtotals[1] = 1;
        for (int i = 2; i < 20; i++) {
            subtotals[i] = subtotals[i - 2] + subtotals[i - 1];
        }
    }
}
