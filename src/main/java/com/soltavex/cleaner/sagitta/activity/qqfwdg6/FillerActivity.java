/*
 * Activity whose onCreate calls the base class and then sets its content view from a layout
 * resource; no fields link its methods. One loop takes its next value from LoopStepHelper.do_
 * until it reaches 1000. The remaining methods compare clock readings, throw a wrapped exception,
 * print, return Date objects, fill a Fibonacci table, or search fixed number pairs.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class FillerActivity extends Activity {
    /**
     * Each branch test reads the clock again, so the middle test compares a newer reading than the
     * first. A wall-clock change can make a later reading smaller than startedAtMs.
     */
    public void checkClockDirection() {
        final long startedAtMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startedAtMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAtMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * tick starts at 100, and each next value comes from the helper; the loop stops once that
     * result is 1000 or more.
     */
    public void runSteppingLoop() {
        // the step is computed by the shared helper
        for (int tick = 100; tick < 1000; tick = LoopStepHelper.do_(tick, 100, tick, 10, 10, tick, 10, tick, 1)) {
        }
    }

    /**
     * super.onCreate must run first, because Android rejects an Activity that skips the base call,
     * and the layout is set only after that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_wlcjvc2);
    }

    /**
     * Every call ends in a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCopy(String[] args) {
        System.out.println("Hello");
    }

    public Date createDateAlt() {
        return new Date();
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * fib[i] is the sum of the two entries before it, so fib[9] is 55 and fib[19] is 6765.
     */
    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i += 1) {
            final int sum = fib[i - 2] + fib[i - 1];
            fib[i] = sum;
        }
    }

    public void loopParity() {
        for (int i = 1; i < 100; i += 1) {
            final int parity = i % 2;
        }
    }

    /**
     * coins runs from 1 to 20 and bills from 1 to 33; with 5 and 5, amount is 90 and notes is 30,
     * while 5 and 6 give 89 and skip the division.
     */
    public void findCombinations() {
        for (int coins = 1; coins < 21; coins += 1) {
            for (int bills = 1; bills < 34; bills += 1) {
                final int amount = 100 - coins - bills;
                if (amount % 3 == 0) {
                    final int notes = amount / 3;
                }
            }
        }
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    public Date createTimestamp() {
        return new Date();
    }

    /**
     * Same ranges and divisibility test as findCombinations, so both visit the same 660 pairs.
     */
    public void findCombinationsAgain() {
        for (int coins = 1; coins < 21; coins += 1) {
            for (int bills = 1; bills < 34; bills += 1) {
                final int amount = 100 - coins - bills;
                if (amount % 3 == 0) {
                    final int notes = amount / 3;
                }
            }
        }
    }
}
