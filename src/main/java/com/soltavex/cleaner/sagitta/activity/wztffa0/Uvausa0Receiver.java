/*
 * Broadcast receiver whose onReceive ignores every intent. Its other methods work independently
 * and hold nothing between calls: stepped loops driven by LoopStepHelper, a wrapped failure, clock
 * comparisons, Fibonacci tables, parity and seven-skipping scans, and a date getter.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class Uvausa0Receiver extends BroadcastReceiver {
    /**
     * Returns at once without using context or intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * The counter starts at 100, and each step is taken from LoopStepHelper.do_. The loop stops at
     * 1000 or above.
     */
    public void runSteppedLoop() {
        // the helper computes the next loop value
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /**
     * Converts a checked "Failed" Exception into RuntimeException, so callers need no throws
     * clause, yet each call ends in that exception.
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The two branch conditions read the clock separately. Example: t=50, a first read of 49 after
     * a backward adjustment prints "Time travelling, woo hoo!".
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockToNow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Steps idx exactly as runSteppedLoop steps i.
     */
    public void runSteppedScan() {
        // the helper computes the next loop value
        for (int idx = 100; idx < 1000; idx = LoopStepHelper.do_(idx, 100, idx, 10, 10, idx, 10, idx, 1)) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each index from 2 adds the two previous entries: fib[2] is 2, fib[5] is 8 and fib[19] is
     * 6765.
     */
    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1; fib[1] = 1;
        for (int i = 2; i < 20; i++) fib[i] = fib[i-2] + fib[i-1];
    }

    /**
     * Example: n=10 gives parity 0, and n=11 gives parity 1.
     */
    public void checkParity() {
        for (int n = 1; n < 100; n++) { int parity = n % 2; }
    }

    public void buildFibonacci() {
        int[] arr = new int[20];
        arr[0] = 1; arr[1] = 1;
        for (int i = 2; i < 20; i++) arr[i] = arr[i-2] + arr[i-1];
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Builds the same table under another name, so tab[19] is also 6765.
     */
    public void tabulateFibonacci() {
        int[] tab = new int[20];
        tab[0] = 1; tab[1] = 1;
        for (int i = 2; i < 20; i++) tab[i] = tab[i-2] + tab[i-1];
    }

    /**
     * Skips numbers divisible by 7 and the numbers 70 to 79. Example: 28 is skipped, and 88 is
     * kept with digit 8.
     */
    public void scanSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }
}
