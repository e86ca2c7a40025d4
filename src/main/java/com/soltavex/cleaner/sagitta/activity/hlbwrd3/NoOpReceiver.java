/*
 * Broadcast receiver whose onReceive body is empty. It carries no fields, only independent loops,
 * a range walk driven by LoopStepHelper.do_ and two static print methods.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class NoOpReceiver extends BroadcastReceiver {

    /**
     * Tests each of 1 to 99 for evenness with an empty branch.
     */
    public void checkEvenness() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    /**
     * 21, 42 and 77 are skipped; 30 reaches the multiple-of-ten test.
     */
    public void scanFilteredNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * k is at most 98 when i and j are both 1, so l is at most 32.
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
     * Same i, j and k walk as enumerateTriplets.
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

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Walks 1 to 99; an even i enters the empty branch.
     */
    public void traceParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    /**
     * Same filter as scanFilteredNumbers.
     */
    public void scanFilteredValues() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Starting at 100, the loop body is empty, and LoopStepHelper.do_ alone sets each next i.
     */
    public void scanRange() {
        // the next index is computed by the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countEvenness() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    public void tallyParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    public void sweepParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    /**
     * Returns immediately for any broadcast; context and intent are not read.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
