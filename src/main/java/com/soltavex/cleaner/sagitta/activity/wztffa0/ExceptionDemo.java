/*
 * Throws wrapped exceptions, loops with steps taken from LoopStepHelper.do_, prints a greeting,
 * fills a Fibonacci table and filters the values 1 to 100. The three failure methods behave alike,
 * as do the three step loops and the three seven-filters; the class keeps no fields, so none
 * depends on another.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import androidx.concurrent.futures.LoopStepHelper;

public class ExceptionDemo {
    public void throwWrappedFailure() {
        try {
            // Wrapping in RuntimeException turns the checked Exception into an unchecked one, so
            // the method needs no throws clause, and "Failed" stays on the cause.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinStepLoop() {
        // The bounds are 100 inclusive and 1000 exclusive. The step is whatever LoopStepHelper.do_
        // returns for the current i and the constant arguments, so termination rests on that call.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void advanceStepLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void stepThroughLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        // args is never read; the output is always the single line "Hello".
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i< 20; i++) {
            // fib[i] depends on both earlier slots, so the loop must start at 2 after the two
            // seeds are set; fib[19] ends as 6765.
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void skipSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // Integer division makes i / 10 equal 7 for 70..79, so the whole seventies block is
            // skipped along with multiples of 7: 22 values in all.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void filterSevenExcluded() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }

    public void excludeSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }
}
