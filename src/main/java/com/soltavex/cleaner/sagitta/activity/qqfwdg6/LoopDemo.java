/*
 * Defines a plain class with no Android dependencies, no fields and no required call order. It
 * throws a wrapped exception, fills Fibonacci arrays with for and do-while loops, advances
 * counters through LoopStepHelper.do_ until they reach 1000, compares clock readings, returns a
 * new Date, and filters the numbers 1 to 100.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class LoopDemo {

    /**
     * Always throws: the checked Exception is caught and rethrown wrapped in a RuntimeException,
     * leaving it as the cause.
     */
    public void throwWrappedException() {
        try {
            Exception ex = new Exception("Failed");
            throw ex;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each entry is the sum of the two before it; from seeds 1, 1, the run goes 2, 3, 5, 8 up to
     * data[19] = 6765.
     */
    public void computeFibonacci() {
        int[] data = new int[20];
        data[0] = 1;
        data[1] = 1;

        for (int i = 2; i < 20; i++) {
            data[i] = data[i - 2] + data[i - 1];
        }
    }

    public void computeSequence() {
        int[] data = new int[20];
        // Initialize the sequence
        data[0] = 1;
        data[1] = 1;
        for (int j = 2; j < 20; j++) {
            data[j] = data[j - 2] + data[j - 1];
        }

    }

    /**
     * Starting at 100, keeps calling LoopStepHelper.do_ until it returns at least 1000;
     * stepThroughItems, stepThroughRange and stepThroughValues repeat this.
     */
    public void stepThroughSequence() {
        int n = 100;
        while (n < 1000) {
            // next value comes from the shared helper
            n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
        }
    }

    public void checkClockDrift() {

        // Later branch tests read the clock again, so the < test and the == test compare different
        // readings with this baseline.
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            // Reached only when the wall clock has been set back between readings.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void stepThroughItems() {
        int n = 100;
        while (n < 1000) {
            n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
        }
    }

    public void stepThroughRange() {
        int n = 100;
        while (n < 1000) {
            n = LoopStepHelper.do_(n, 100, n, 10, 10, n, 10, n, 1);
        }
    }

    public void stepThroughValues() {
        int m = 100;
        while (m < 1000) {
            m = LoopStepHelper.do_(m, 100, m, 10, 10, m, 10, m, 1);
        }
    }

    /**
     * A new Date carrying the time of this call.
     */
    public Date getCurrentDate() {
        Date y = new Date();
        return y;
    }

    /**
     * Do-while version of the fill; the first pass needs only the seeds at indices 0 and 1.
     */
    public void buildFibonacciTable() {
        int[] nums = new int[20];
        nums[0] = 1;
        nums[1] = 1;
        int j = 2;
        do {
            nums[j] = nums[j - 2] + nums[j - 1];
            j = j + 1;
        } while (j < 20);
    }

    public void checkClockSkew() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Passes over multiples of 7 and 70 to 79; for example, 26 yields 6, while 28 and 71 are
     * skipped.
     */
    public void printFilteredDigits() {

        int f = 1;
        while (f < 101) {
            if ((f % 7 == 0) || (f / 10 == 7)) {
            }
            else {
                int lastDigit = f % 10;
            }
            f = f + 1;
        }

    }

}
