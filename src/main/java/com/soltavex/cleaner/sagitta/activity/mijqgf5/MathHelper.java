/*
 * A plain helper with no fields; each method runs self-contained arithmetic or prints to standard
 * output, and none returns a value or calls another. One loop takes its step from
 * LoopStepHelper.do_, and every other loop uses fixed bounds and unit increments.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import androidx.concurrent.futures.LoopStepHelper;

public class MathHelper {

    public void stepLoop() {
        // i starts at 100 and the loop runs while i is below 1000. Each next value comes only from
        // LoopStepHelper.do_, so whether and when the loop stops depends on what that call
        // returns.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void checkClockDrift() {
        long start = System.currentTimeMillis();
        // The later comparisons each read the clock again rather than reusing one value, so a
        // single call can see three different times.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is not read.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            // i % 2 alternates 1, 0, 1, ... starting at i=1 and ends with 1 at i=99.
            int parity = i % 2;
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void enumerateCombinations() {
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                // remainder % 3 is 0 for about a third of the 660 (a, b) pairs, and only those
                // pairs assign c.
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        // Each entry is the sum of the two before it: 1, 1, 2, 3, 5, 8 and so on, up to 6765 at
        // index 19.
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void enumerateCombinationsAgain() {
        // Same nested loops as enumerateCombinations; c = (100 - a - b) / 3 is exact because the
        // test just above guarantees no remainder.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int remainder = 100 - a - b;
                if (remainder % 3 == 0) {
                    int c = remainder / 3;
                }
            }
        }
    }

    public void parityLoopAgain() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void buildFibonacciAgain() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void parityLoopThird() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void buildFibonacciThird() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }
}
