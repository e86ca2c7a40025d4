/*
 * Plain class with no Android base type and no fields, holding standalone methods: counter loops
 * driven by LoopStepHelper.do_, exception wrappers, static greetings that print Hello, Date
 * factories, a seven-skipping scan and searches for whole thirds of 100 minus two counters. Since
 * nothing is stored, calls are independent.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SampleHelper {
    /**
     * bound starts at 100 and is replaced by LoopStepHelper.do_'s result each pass; the loop ends
     * once that result is 1000 or more.
     */
    public void runStepLoop() {
        final int fill = 1000;
        // The next value is computed by the external helper.
        for (int bound = 100; bound < fill; bound = LoopStepHelper.do_(bound, 100, bound, 10, 10, bound, 10, bound, 1)) {
        }
    }

    public void runStepCount() {
        final int fill = 1000;
        // The next value is computed by the external helper.
        for (int bound = 100; bound < fill; bound = LoopStepHelper.do_(bound, 100, bound, 10, 10, bound, 10, bound, 1)) {
        }
    }

    /**
     * Always throws a RuntimeException whose getCause() is the Exception Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * args is not read, so even null prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date holding the current time.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * 63 is dropped as a multiple of 7, 76 as part of 70..79, 97 passes with lastDigit 7.
     */
    public void scanNonSevens() {
        for (int candidate = 1; candidate < 101; candidate++) {
            if (candidate % 7 == 0) {
                continue;
            }
            if (candidate / 10 == 7) {
                continue;
            }
            int lastDigit = candidate % 10;
        }
    }

    public Date nowDate() {
        return new Date();
    }

    /**
     * first 20 and second 31 give rem 49, not a multiple of 3, so nothing is computed; first 20
     * and second 32 give rem 48 and third 16.
     */
    public void scanTriples() {
        for (int first = 1; first <= 20; first += 1) {
            for (int second = 1; second <= 33; second += 1) {
                int rem = 100 - first - second;
                if (rem % 3 == 0) {
                    int third = rem / 3;
                }
            }
        }
    }

    public void scanTripleSums() {
        for (int first = 1; first <= 20; first += 1) {
            for (int second = 1; second <= 33; second += 1) {
                int rem = 100 - first - second;
                if (rem % 3 == 0) {
                    int third = rem / 3;
                }
            }
        }
    }
}
