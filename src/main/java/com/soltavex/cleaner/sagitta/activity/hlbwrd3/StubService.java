/*
 * Service that returns null from onBind, so it cannot be bound, and whose onCreate only calls the
 * base class. Without fields its methods share nothing. The rest are separate routines, including
 * two range walks whose steps come from LoopStepHelper.do_.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class StubService extends Service {

    /**
     * Loops from 100 until the helper's return value reaches 1000.
     */
    public void scanRange() {
        // the next index is computed by the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * Prints exactly one of three messages, depending on the extra clock reads against lastTick.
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
     * Returning null means bindService callers get no connection.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Same three-way test as checkClockDrift.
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
     * Same bounds and helper call as scanRange.
     */
    public void stepRange() {
        // the next index is computed by the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * Static; args is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The base-class call is required by Android and is the only work done here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * For i=20, j=33, k is 47, which is not a multiple of 3, so it is skipped.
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
     * Same nested walk as enumerateTriplets over the same ranges.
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
     * Twenty entries, each from the two before it; fib[19] equals 6765.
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
     * Ten iterations with no body.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Of 1 to 100, multiples of 7 and 70 to 79 are skipped before the multiple-of-ten test.
     */
    public void scanFilteredNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Ten empty passes.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Same ten-pass empty loop as spinTen and spinCounter.
     */
    public void idleTicks() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
