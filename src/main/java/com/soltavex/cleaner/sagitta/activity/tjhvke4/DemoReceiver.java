/*
 * Registers an Android BroadcastReceiver whose onReceive does nothing, so delivered broadcasts are
 * ignored. The other methods are standalone helpers: a clock comparison, counting and parity
 * loops, Fibonacci table fills and Date factories. They share no state and need no call order.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class DemoReceiver extends BroadcastReceiver {

    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        // Makes three separate reads. The first branch needs the clock to move backwards between
        // them, which wall-clock time can do when the system time is reset.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // For i = 14 or 75 the rest of the body is skipped. For 100 neither test holds, so u
            // is 0.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    public void countZeroToNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date nowStamp() {
        return new Date();
    }

    public void computeFibSeries() {
        int[] dp = new int[20];
        dp[0] = 1;
        dp[1] = 1;
        // dp[i] depends on the two slots before it, so the fill must run in ascending i. dp[19]
        // ends at 6765.
        for (int i = 2; i < 20; i++) dp[i] = dp[i-2] + dp[i-1];
    }

    public void countToTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date currentInstant() {
        return new Date();
    }

    public void loopTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void parityScan() {
        for (int i = 1; i < 100; i++) {
            // r is 1 for odd i and 0 for even i, e.g. 7 gives 1. i stops at 99.
            int r = i % 2;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void parityCheckLoop() {
        for (int i = 1; i < 100; i++) {
            int r = i % 2;
        }
    }

    public void fillFibArray() {
        int[] arr = new int[20];
        arr[0] = 1;
        arr[1] = 1;
        for (int i = 2; i < 20; i++) arr[i] = arr[i-2] + arr[i-1];
    }

}
