/*
 * Activity that sets one layout resource in onCreate. It has no fields, so its other methods hold
 * no shared state. Those methods are independent clock comparisons, exception wrapping, a date
 * factory and fixed integer loops, and onCreate invokes none of them.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Activity;
import android.os.Bundle;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class StaticLayoutActivity extends Activity {

    /**
     * One stored reading against fresh reads: less prints the first message, equal the second, and
     * any later time the third.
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
     * The clock is read again for each test, so the two comparisons may see different values.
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
     * Same logic as compareClockTicks.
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
     * The super call runs first, as Android requires, and then the layout becomes the Activity's
     * content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_hlbwrd3_activity_bhytxi8);
    }

    /**
     * Throws on every call, wrapping the checked Exception "Failed" as the cause.
     */
    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static print; args is never used.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 99 passes over 1 to 99; the even branch has no body.
     */
    public void checkParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }

    /**
     * Returns a newly made Date, so mutating it affects no other caller.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * Exactly ten empty iterations.
     */
    public void spinCounter() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * The loop starts at 2 because slots 0 and 1 are seeded; fib[2] = 2 and fib[3] = 3.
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
     * Skips 7, 14, 21 and so on, plus every i with i / 10 == 7, which is 70 to 79.
     */
    public void scanFilteredNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            if (i % 10 == 0) {}
        }
    }

    /**
     * Parity walk over 1 to 99 with an empty branch.
     */
    public void measureParity() {
        for (int i = 1; i < 100; i++) {
            if (i % 2 == 0) {}
        }
    }
}
