/*
 * Groups standalone helpers that share no fields and do not call each other. They compare two
 * clock reads, drive a counter through LoopStepHelper until it reaches 1000, return the current
 * Date, split 100 into parts, fill a Fibonacci table, walk parities and filter sevens. Only the
 * Date methods return a value.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class ClockProbe {
    public void checkClockDirection() {
        final long start = System.currentTimeMillis();
        // Takes start from the wall clock, then reads it twice more; a backwards clock change, the
        // same millisecond, or normal forward time each select one printed message.
        // compareClockTicks repeats these steps.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockTicks() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void stepThroughHundreds() {
        int number = 100;
        while (number < 1000) {
            // Each round replaces number with whatever LoopStepHelper.do_ returns for these
            // arguments; the loop leaves only once that value is 1000 or more, so when it ends
            // depends entirely on the helper.
            number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1);
        }
    }

    /**
     * Static; args is not read and "Hello" is printed once.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time as a new Date; snapshotDate and nowTimestamp do the same.
     */
    public Date nowDateObject() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    public Date nowTimestamp() {
        return new Date();
    }

    public void searchSumPartitions() {
        int first = 1;
        while (first <= 20) {
            int second = 1;
            while (second < 34) {
                // first runs 1..20 and second 1..33; when 100 minus both divides by 3, the third
                // part lies between 16 and 32, e.g. 20 and 32 give rest 48 and third 16.
                int rest = 100 - first - second;
                if (rest % 3 == 0) {
                    int third = rest / 3;
                }
                second++;
            }
            first++;
        }
    }

    public void buildFibonacciArray() {
        int size = 20;
        int[] sequence = new int[size];
        sequence[0] = 1;
        sequence[1] = 1;
        int index = 2;
        while (index < size) {
            // Index 19 holds 6765, the largest value produced.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
            index++;
        }
    }

    public void scanOddEven() {
        int value = 1;
        while (value < 100) {
            int parity = value % 2;
            value++;
        }
    }

    /**
     * Throws a RuntimeException with the checked Exception "Failed" as cause, so the failure
     * escapes without a throws clause.
     */
    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void iterateSkippingSevens() {
        int number = 1;
        while (number < 101) {
            // Both tests must pass: 21 fails as a multiple of 7 and 78 fails because 78 / 10 is 7;
            // 78 of the 100 values pass.
            if (number % 7 != 0 && number / 10 != 7) {
                int lastDigit = number % 10;
            }
            number++;
        }
    }
}
