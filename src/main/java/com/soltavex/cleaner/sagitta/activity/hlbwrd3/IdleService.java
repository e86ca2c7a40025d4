/*
 * Android Service that refuses binding by returning null from onBind and only defers to the base
 * class in onCreate. It has no fields, so its remaining methods share nothing. They are
 * independent clock, exception and loop routines that the lifecycle methods never call.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class IdleService extends Service {

    /**
     * Up to three clock reads, and only one message prints, the first branch that matches.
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
     * Same comparison as compareClockTicks, each test reading the clock again.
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
     * A null binder tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Converts the checked Exception into an unchecked one, so the method can keep its plain void
     * signature.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Exits as soon as the helper's result reaches 1000 or more.
     */
    public void scanRange() {
        // the next index is computed by the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * If the clock advances after lastTick, the last branch prints.
     */
    public void verifyClockMonotonic() {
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
     * Ignores args and writes "Hello" to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Adds nothing beyond the base class, but the super call must stay, since Android requires it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Checks 20 × 33 = 660 (i, j) pairs and computes l only where 100 - i - j is a multiple of 3.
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
     * Seeds two 1s, then sums pairs up to index 19, giving 6765 there.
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
     * Skipping 7, 14 and so on and 70 to 79 leaves the rest to reach the empty multiple-of-ten
     * test.
     */
    public void scanFilteredNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Ten iterations, 0 through 9, with no body.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Same ten empty passes as spinTen.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }
}
