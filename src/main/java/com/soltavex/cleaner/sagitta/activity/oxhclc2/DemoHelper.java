/*
 * Fieldless utility whose methods run independently: loops over fixed ranges that store into
 * locals, a clock comparison that prints one of three messages, a static greeting printer, and
 * variants that always throw. With no shared state, any instance behaves like any other.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

public class DemoHelper {

    public void stepRange() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void compareTimes() {
        // The clock is read up to three times; because equality is tested on a fresh read after
        // the less-than test, a tick between reads moves the result to the last branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void buildFibonacci() {
        // fib[i] holds the (i+1)th Fibonacci number, so fib[9] is 55.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public static void printGreeting(String[] args) {
        // Ignores args and writes Hello plus a line separator to standard output.
        System.out.println("Hello");
    }

    public void throwWrapped() {
        // Every call throws; the checked Exception becomes the cause of the RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void printSkippingSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void parityCheck() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    public void parityScan() {
        // Visits 1 through 99, 99 values in all, with rem alternating between 1 and 0.
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    public void throwWrappedThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
