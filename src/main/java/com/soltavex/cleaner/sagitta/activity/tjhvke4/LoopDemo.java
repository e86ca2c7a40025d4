/*
 * Groups plain Java helpers with no Android dependencies. They include loops from 100 toward 1000
 * stepped by LoopStepHelper.do_, clock-order checks that print a message, methods that throw a
 * wrapped exception, a Fibonacci table fill, a split scan and Date factories. Nothing is stored in
 * fields and no method calls another.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class LoopDemo {

    public void spinFromHundredToThousand() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void detectClockShift() {
        long before = System.currentTimeMillis();
        // Because before is taken first, the first branch can run only if the system clock is set
        // backwards between reads.
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the message "Failed", which appears in the stack trace as the Caused
            // by entry.
            throw new RuntimeException(e);
        }
    }

    public void spinOverRange() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // Prints Hello and ignores args.
        System.out.println("Hello");
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void countToTenTimes() {
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void buildFibonacci() {
        int[] arr = new int[20];
        arr[0] = 1;
        arr[1] = 1;
        // Values grow as 1, 1, 2, 3, 5, 8, and arr[19] is 6765, so int holds the whole table.
        for (int i = 2; i < 20; i++) arr[i] = arr[i-2] + arr[i-1];
    }

    public void enumerateSplits() {
        for (int a = 1; a < 21; a++)
            for (int b = 1; b < 34; b++) {
                int c = 100 - a - b;
                // For a=1, b=1, c is 98 and does not divide by 3. For a=1, b=2, c is 97. For a=1,
                // b=3, c is 96 and then becomes 32.
                if (c % 3 == 0) c /= 3;
            }
    }

    public Date timestampNow() {
        // Each call creates a new Date, so two calls yield separate objects.
        return new Date();
    }
}
