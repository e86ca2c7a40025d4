/*
 * Broadcast receiver with an empty onReceive and no fields. Its other public methods are
 * standalone clock, exception, date and loop routines that neither onReceive nor each other call.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class StubReceiver extends BroadcastReceiver {

    /**
     * If lastTick is 500 and the next two reads are both 500, the "stood still" message prints.
     */
    public void checkClockDrift() {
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
     * Never completes normally; the caller sees a RuntimeException caused by "Failed".
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does nothing with the broadcast; context and intent go unread.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Same wrap-and-throw as rethrowFailure.
     */
    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three possible branches chosen from up to three separate clock reads.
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
     * 63 is skipped as a multiple of 7, 75 by the seventies test, and 90 passes both.
     */
    public void scanFilteredNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Same 1 to 100 filter as scanFilteredNumbers.
     */
    public void scanFilteredValues() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Each call gives a separate Date taken at that moment.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Pairs i in 1..20 with j in 1..33. For example, i=3, j=1 gives k=96 and l=32.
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
     * Ten passes, i from 0 to 9, with an empty body.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void measureParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * fib[4] = fib[2] + fib[3] = 2 + 3 = 5, and the pattern continues to 6765 at index 19.
     */
    public void buildFibonacci() {
        final int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }
}
