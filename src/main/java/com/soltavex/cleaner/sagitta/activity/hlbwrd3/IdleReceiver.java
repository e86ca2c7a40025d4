/*
 * Broadcast receiver whose onReceive body is empty, so delivered broadcasts change nothing. It has
 * no fields, and its other methods are separate routines on the clock, dates and fixed integer
 * loops. None of them runs unless called directly.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class IdleReceiver extends BroadcastReceiver {

    /**
     * Compares one stored reading against two later ones. A clock set backwards between reads
     * prints the first message.
     */
    public void compareClockTicks() {
        final long lastTick = System.currentTimeMillis();

        if (System.currentTimeMillis() < lastTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * For i=2, j=2, k is 96, which divides by 3, so l is 32. For i=2, j=1, k is 97, which is
     * skipped.
     */
    public void enumerateTriplets() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    /**
     * Each slot from index 2 on depends on the two already filled, so the loop must run upward
     * from 2.
     */
    public void buildFibonacci() {
        final int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    /**
     * Same pairing as enumerateTriplets: i in 1..20, j in 1..33 and k = 100 - i - j.
     */
    public void scanCombinations() {
        for (int i = 1; i < 21; i++) {
            for (int j = 1; j < 34; j++) {
                int k = 100 - i - j;
                if (k % 3 == 0) {
                    int l = k / 3;
                }
            }
        }
    }

    /**
     * 70 fails both tests but is skipped by the first one that matches, and 100 is kept because
     * 100 / 10 is 10.
     */
    public void scanFilteredNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Runs exactly ten empty passes, i from 0 to 9.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Runs on each matching broadcast and returns at once, leaving the Intent unread.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Each call builds a fresh Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Keeps 1 to 100 apart from multiples of 7 and the seventies; the multiple-of-ten check has an
     * empty body.
     */
    public void scanFilteredValues() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Ten passes with no body, like spinCounter.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
