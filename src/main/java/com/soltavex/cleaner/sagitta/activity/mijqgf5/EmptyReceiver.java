/*
 * Broadcast receiver whose onReceive does nothing, so a delivered broadcast returns at once. The
 * rest of the class is standalone methods that compare clock reads, wrap an exception, create Date
 * objects and loop over small integer ranges into local variables. It declares no fields, so these
 * methods share no state.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class EmptyReceiver extends BroadcastReceiver {
    /**
     * start holds the first read and every branch test reads the clock afresh; equality needs both
     * later reads in the same millisecond as start.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends every call by throwing a RuntimeException whose getCause() is the Exception with
     * message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body: the broadcast is accepted and nothing follows.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void checkTimeOrder() {
        long second = System.currentTimeMillis();
        if (System.currentTimeMillis() < second) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == second) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Over 1 to 100, skips multiples of 7 and anything in 70..79, since candidate / 10 == 7 there;
     * 17 passes with lastDigit 7, 71 is skipped, and 100 passes with lastDigit 0.
     */
    public void scanNonSevens() {
        for (int candidate = 1; candidate < 101; candidate++) {
            if (candidate % 7 == 0) {
                continue;
            }
            if (candidate / 10 == 7) {
                continue;
            }
            int lastDigit = candidate % 10;
        }
    }

    /**
     * Both seeds must be set before the loop, which starts at index 2; each slot is the sum of the
     * two before, so the 20 slots end with 6765 at index 19.
     */
    public void fillFibonacci() {
        int[] numbers = new int[20];
        numbers[0] = 1;
        numbers[1] = 1;
        for (int i = 2; i < numbers.length; i++) {
            numbers[i] = numbers[i - 2] + numbers[i - 1];
        }
    }

    public void buildFibonacci() {
        int[] fibs = new int[20];
        fibs[0] = 1;
        fibs[1] = 1;
        for (int i = 2; i < fibs.length; i++) {
            fibs[i] = fibs[i - 2] + fibs[i - 1];
        }
    }

    /**
     * odd is 1 for odd p and 0 for even p, p running 1 to 99.
     */
    public void scanParity() {
        for (int p = 1; p < 100; p = p + 1) {
            int odd = p % 2;
        }
    }

    /**
     * Same filter as scanNonSevens: 14 is dropped as a multiple of 7, 73 as part of 70..79.
     */
    public void scanSkippingSevens() {
        for (int seq = 1; seq < 101; seq++) {
            if (seq % 7 == 0) {
                continue;
            }
            if (seq / 10 == 7) {
                continue;
            }
            int lastDigit = seq % 10;
        }
    }

    public void scanParityAlt() {
        for (int i = 1; i <= 99; i++) {
            int mod = i % 2;
        }
    }
}
