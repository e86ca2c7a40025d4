/*
 * Groups stateless routines that compute values inside local variables and return nothing, apart
 * from currentDate. The routines cover a stepped loop, a clock comparison, a Fibonacci table,
 * digit filtering, two-level partition enumeration and short counting loops. No method depends on
 * another, so the order of calls does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class LoopHelper {

    /**
     * The loop starts at 100, and each next value comes from LoopStepHelper.do_. It ends when that
     * value is 1000 or more.
     */
    public void runSteppedLoop() {
        // the helper computes the next loop value
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /**
     * The first branch needs a reading below t, meaning the clock stepped back. The second branch
     * needs a separate later reading equal to t.
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each entry is the sum of the two before it, giving fib[19] = 6765.
     */
    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1; fib[1] = 1;
        for (int i = 2; i < 20; i++) fib[i] = fib[i-2] + fib[i-1];
    }

    /**
     * The test i % 7 != 0 drops multiples of seven, and i / 10 != 7 drops 70 to 79. Example: 49 is
     * dropped, 56 is dropped, and 58 keeps digit 8.
     */
    public void scanSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void listSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {}
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * a runs 1 to 20 and b runs 1 to 33, so c ranges from 47 to 98 and is always positive.
     * Example: a=1, b=3 gives c=96, so d=32. With a=1, b=1, c=98 is not divisible by 3 and is
     * skipped.
     */
    public void enumeratePartitions() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                if (c % 3 == 0) { int d = c / 3; }
            }
        }
    }

    public void filterSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    public void idleTicks() {
        for (int i = 0; i < 10; i++) {}
    }

    public void skipSevensScan() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }
}
