/*
 * Android activity that shows the activity_blank layout when created and also holds standalone
 * methods that compare clock reads, wrap a thrown exception, build Date objects and run counting
 * loops. None of these methods touches a field, so they share no state and may be called in any
 * order.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class BlankActivity extends Activity {
    /**
     * super.onCreate must run first, as Android requires, before setContentView inflates the
     * layout into the window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }

    /**
     * Starts at 100 and ends only when LoopStepHelper.do_ returns 1000 or more, so the number of
     * passes rests wholly on that call's result.
     */
    public void runStepLoop() {
        final int end = 1000;
        // The next value is computed by the external helper.
        for (int count = 100; count < end; count = LoopStepHelper.do_(count, 100, count, 10, 10, count, 10, count, 1)) {
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and becomes the cause of an
     * unchecked RuntimeException, so callers need no throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * time is the first clock read; each test reads the clock again, so the middle branch needs a
     * later read in the same millisecond, and the first needs the wall clock set backwards.
     */
    public void checkTimeSteady() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * r is 1 for odd m and 0 for even m, over m = 1 to 99.
     */
    public void scanParity() {
        for (int m = 1; m < 100; m = m + 1) {
            int r = m % 2;
        }
    }

    /**
     * Each call makes a new Date set to the current time in milliseconds.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * spare runs from 47 (brook 20, knob 33) to 98 (brook 1, knob 1); brook 1 and knob 3 give
     * spare 96, which divides by 3, so tail is 32.
     */
    public void scanTriples() {
        for (int brook = 1; brook <= 20; brook += 1) {
            for (int knob = 1; knob <= 33; knob += 1) {
                int spare = 100 - brook - knob;
                if (spare % 3 == 0) {
                    int tail = spare / 3;
                }
            }
        }
    }

    /**
     * bit alternates 1, 0, 1 as u goes 1, 2, 3, up to 99.
     */
    public void scanEvenOdd() {
        for (int u = 1; u <= 99; u++) {
            int bit = u % 2;
        }
    }
}
