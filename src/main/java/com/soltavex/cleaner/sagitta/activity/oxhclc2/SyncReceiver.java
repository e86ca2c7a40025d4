/*
 * Broadcast receiver that ignores every intent it receives; its other members have no fields and
 * need no call order. Static greeting printers write Hello to standard output, date getters return
 * new Date objects, and the rest loop over constant ranges into locals.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SyncReceiver extends BroadcastReceiver {

    public Date currentDate() {
        return new Date();
    }

    /**
     * The empty onReceive returns at once, so the broadcast causes no work.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    public void parityScan() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    public void stepRange() {
        // Continues until i reaches 1000, using the values that LoopStepHelper.do_ returns.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    public void combinationsLoop() {
        int coins = 100;
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                // For x=2, y=2 rest is 96, giving z=32; for x=2, y=3 rest is 95 and the pair is
                // skipped.
                int rest = coins - x - y;
                if (rest % 3 == 0) {
                    int z = rest / 3;
                }
            }
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public Date currentDateAgain() {
        return new Date();
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    public void parityCheck() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    public void parityCheckAgain() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }
}
