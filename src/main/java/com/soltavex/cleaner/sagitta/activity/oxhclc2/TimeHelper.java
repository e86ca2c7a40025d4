/*
 * Helper with no fields whose methods act alone. Two clock comparisons print one of three fixed
 * lines, static methods print Hello, one method returns the current time as a new Date, others
 * loop over constant ranges into locals, and one always throws. No call order is needed, since
 * nothing is shared between calls.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class TimeHelper {

    public void throwWrapped() {
        try {
            // The wrapped Exception, with message "Failed", is kept as the cause, so stack traces
            // show both.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimes() {
        // Two further clock reads are compared with start, and the "stood still" line needs the
        // third read to still equal start, so a millisecond tick after the second read changes the
        // output.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareTimesAgain() {
        // Same logic as above; the first branch is reached only when the wall clock is adjusted
        // backwards between reads.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stepRange() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void stepRangeAgain() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    public void combinationsLoop() {
        int coins = 100;
        // x stops at 20 and y at 33; x=20, y=32 gives rest 48 and z=16.
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int rest = coins - x - y;
                if (rest % 3 == 0) {
                    int z = rest / 3;
                }
            }
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // 35 is skipped as a multiple of 7 and 72 by the tens test; 36 is kept and gives digit
            // 6.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void parityCheck() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    public void buildFibonacci() {
        // fib[19]=6765 is the largest value, and int holds it with room to spare.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }
}
