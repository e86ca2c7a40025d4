/*
 * Broadcast receiver whose onReceive is empty, so broadcasts are accepted and ignored. Its other
 * methods stand alone: clock-order checks print a line to standard output, two loops step a
 * counter through LoopStepHelper.do_, and the rest compute values in locals or return a fresh
 * Date. No fields exist, so no state passes between calls.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleReceiver extends BroadcastReceiver {
    /**
     * start is compared with two further clock reads, one per test, so the three branches do not
     * see the same instant.
     */
    public void checkTimeFlow() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing runs when a broadcast arrives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * bound starts at 100 and is replaced each pass by LoopStepHelper.do_, which receives bound
     * four times plus the constants 100, 10, 10, 10 and 1; the loop halts once that result is 1000
     * or more.
     */
    public void runStepLoop() {
        final int target = 1000;
        // The next value is computed by the external helper.
        for (int bound = 100; bound < target; bound = LoopStepHelper.do_(bound, 100, bound, 10, 10, bound, 10, bound, 1)) {
        }
    }

    /**
     * Converts the checked Exception into an unchecked RuntimeException carrying it as cause; no
     * path returns normally.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        long second = System.currentTimeMillis();
        if (System.currentTimeMillis() < second) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == second) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same start, bound and call as runStepLoop, so both stop under the same condition.
     */
    public void runStepCount() {
        final int target = 1000;
        // The next value is computed by the external helper.
        for (int bound = 100; bound < target; bound = LoopStepHelper.do_(bound, 100, bound, 10, 10, bound, 10, bound, 1)) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * For a in 1..20 and b in 1..33, c is a third of rem when rem divides by 3; a 2, b 2 give rem
     * 96 and c 32.
     */
    public void scanTriples() {
        for (int a = 1; a <= 20; a += 1) {
            for (int b = 1; b <= 33; b += 1) {
                int rem = 100 - a - b;
                if (rem % 3 == 0) {
                    int c = rem / 3;
                }
            }
        }
    }

    /**
     * r is 1 for odd v and 0 for even v.
     */
    public void scanParity() {
        for (int v = 1; v < 100; v++) {
            int r = v % 2;
        }
    }

    public void spinTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * numbers[i] sums the two slots before it, so 1, 1 seeds give 2, 3, 5 and end at 6765.
     */
    public void fillFibonacci() {
        int[] numbers = new int[20];
        numbers[0] = 1;
        numbers[1] = 1;
        for (int i = 2; i < numbers.length; i++) {
            numbers[i] = numbers[i - 2] + numbers[i - 1];
        }
    }

    /**
     * Skips multiples of 7 and 70..79; 100 passes with lastDigit 0, 49 is skipped.
     */
    public void scanNonSevens() {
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
}
