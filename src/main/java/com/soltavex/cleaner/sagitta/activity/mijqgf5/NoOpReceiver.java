/*
 * Broadcast receiver that ignores every broadcast, plus field-free methods that print to standard
 * output, throw a wrapped exception, return new Date objects or compute values in local variables
 * over fixed ranges. Calls share no state.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class NoOpReceiver extends BroadcastReceiver {
    /**
     * Wraps the checked Exception as the cause of a RuntimeException; the method cannot return.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello regardless of args, which is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Empty body, so receiving a broadcast has no effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * odd is 1 when e is odd, 0 when even.
     */
    public void scanParity() {
        for (int e = 1; e < 100; e = e + 1) {
            int odd = e % 2;
        }
    }

    public void spinTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * rem ranges from 47 to 98; first 1, second 6 give rem 93 and third 31.
     */
    public void scanTriples() {
        for (int first = 1; first <= 20; first += 1) {
            for (int second = 1; second <= 33; second += 1) {
                int rem = 100 - first - second;
                if (rem % 3 == 0) {
                    int third = rem / 3;
                }
            }
        }
    }

    /**
     * fi[0] and fi[1] must be set first because each later slot reads the two before it.
     */
    public void fillFibonacci() {
        int[] fi = new int[20];
        fi[0] = 1;
        fi[1] = 1;
        for (int i = 2; i < fi.length; i++) {
            fi[i] = fi[i - 2] + fi[i - 1];
        }
    }

    public void scanEvenOdd() {
        for (int i = 1; i <= 99; i++) {
            int odd = i % 2;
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
     * Keeps values neither divisible by 7 nor in 70..79; 17 keeps with lastDigit 7.
     */
    public void scanNonSevens() {
        for (int counter = 1; counter <= 100; counter++) {
            if (counter % 7 == 0) {
                continue;
            }
            if (counter / 10 == 7) {
                continue;
            }
            int lastDigit = counter % 10;
        }
    }

    /**
     * Returns a new Date on each call, set to the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    public void scanSkippingSevens() {
        for (int value = 1; value < 101; value++) {
            if (value % 7 == 0) {
                continue;
            }
            if (value / 10 == 7) {
                continue;
            }
            int lastDigit = value % 10;
        }
    }
}
