/*
 * A broadcast receiver whose onReceive is empty, so an intent routed to it has no effect. Its
 * other methods are standalone and share no state: they compare clock reads, throw wrapped
 * exceptions, print a greeting, build dates and run fixed counting loops, and none calls another.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class FirstReceiver extends BroadcastReceiver {

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Each test takes a fresh clock read, so the branch depends on separate reads. A wall
        // clock set back between reads takes the first branch, and a third read landing in a later
        // millisecond skips the equality branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The three throw methods share one body: a checked Exception with message Failed is rethrown
     * unchecked, with the original as its cause.
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored; the method only writes Hello to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int units = i % 10;
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // The bounds keep remainder positive, from 100-20-33 = 47 up to 98, so c is always
                // at least 16 when it is set.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            // parity is 1 for odd i and 0 for even i; over 1 to 99 that gives 50 odd and 49 even
            // values.
            int parity = i % 2;
        }
    }

    public void parityLoopAgain() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }
}
