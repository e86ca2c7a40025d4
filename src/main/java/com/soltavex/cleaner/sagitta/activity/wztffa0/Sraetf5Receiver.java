/*
 * Broadcast receiver whose onReceive takes no action on any delivered intent. Its other methods
 * are standalone: clock comparisons, a wrapped failure, a greeting, digit and parity loops,
 * partition enumeration and a date getter. None of them share state, so calls need no order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class Sraetf5Receiver extends BroadcastReceiver {
    /**
     * Returns without reading context or intent, so each broadcast is accepted and nothing follows
     * from it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * After t is read, the first check needs a later reading below t. The second check takes its
     * own reading and compares it with t for equality.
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

    /**
     * A call throws RuntimeException with a "Failed" cause instead of returning.
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same logic as checkClockDirection. Example: t=200, readings 200 and 200 print "Time stood
     * still!".
     */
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Example: 63 is dropped as 9×7, 72 is dropped for its tens digit, and 64 keeps digit 4.
     */
    public void scanSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    public void checkParity() {
        for (int n = 1; n < 100; n++) { int parity = n % 2; }
    }

    public void filterSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    /**
     * a from 1 to 20 and b from 1 to 33 keep c between 47 and 98. Example: a=4, b=6 gives c=90 and
     * d=30.
     */
    public void enumeratePartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) { int d = c / 3; }
            }
        }
    }

    public void listSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    /**
     * Over num from 1 to 99, parity alternates 1, 0, 1, and so on.
     */
    public void checkParityRange() {
        for (int num = 1; num < 100; num++) { int parity = num % 2; }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }
}
