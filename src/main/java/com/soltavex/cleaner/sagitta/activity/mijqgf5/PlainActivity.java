/*
 * Android activity that shows the activity_plain layout when created and carries standalone
 * methods: a counter loop driven by LoopStepHelper.do_, exception wrappers, clock-order checks,
 * seven-skipping scans, a parity loop, a Date factory, a ten-pass loop and a Fibonacci fill. No
 * fields exist, so calls share no state and order does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class PlainActivity extends Activity {
    /**
     * Android requires super.onCreate before the activity's own setup, here inflating the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }

    /**
     * ctr begins at 100 and each update comes from LoopStepHelper.do_ given ctr four times and
     * fixed constants; iteration stops at 1000 or above.
     */
    public void runStepLoop() {
        final int stop = 1000;
        // The next value is computed by the external helper.
        for (int ctr = 100; ctr < stop; ctr = LoopStepHelper.do_(ctr, 100, ctr, 10, 10, ctr, 10, ctr, 1)) {
        }
    }

    /**
     * No normal return: the checked Exception rides out as the cause of a RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * time is read once and compared with two later reads, so the middle branch needs both inside
     * the same millisecond.
     */
    public void checkTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same logic as checkTimeFlow with first as the initial read.
     */
    public void checkTimeOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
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

    /**
     * Over 1 to 100, drops multiples of 7 and 70..79; 47 passes with lastDigit 7, 42 is dropped.
     */
    public void scanNonSevens() {
        for (int num = 1; num <= 100; num++) {
            if (num % 7 == 0) {
                continue;
            }
            if (num / 10 == 7) {
                continue;
            }
            int lastDigit = num % 10;
        }
    }

    public void scanSkippingSevens() {
        for (int counter = 1; counter < 101; counter++) {
            if (counter % 7 == 0) {
                continue;
            }
            if (counter / 10 == 7) {
                continue;
            }
            int lastDigit = counter % 10;
        }
    }

    /**
     * odd is 1 for odd p and 0 for even p, p from 1 to 99.
     */
    public void scanParity() {
        for (int p = 1; p < 100; p = p + 1) {
            int odd = p % 2;
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }

    public void scanSevenFree() {
        for (int n = 1; n <= 100; n++) {
            if (n % 7 == 0) {
                continue;
            }
            if (n / 10 == 7) {
                continue;
            }
            int lastDigit = n % 10;
        }
    }

    /**
     * Runs ten empty passes, c 0 to 9.
     */
    public void spinTen() {
        for (int c = 0; c < 10; c++) {
        }
    }

    /**
     * Seeds 1, 1 come before the loop because index 2 reads indices 0 and 1; fibs[19] is 6765.
     */
    public void buildFibonacci() {
        int[] fibs = new int[20];
        fibs[0] = 1;
        fibs[1] = 1;
        for (int i = 2; i < fibs.length; i++) {
            fibs[i] = fibs[i - 2] + fibs[i - 1];
        }
    }
}
