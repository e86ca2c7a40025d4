/*
 * A plain class with no Android base and no fields, whose public methods run independently in any
 * order. They step a loop through a helper, compare wall-clock readings, print a greeting, compute
 * parity for 1 to 99, filter 1 to 100 by a sevens rule, split leftovers of 100 into thirds, and
 * fill 20-term Fibonacci tables.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

public class NumberDrills {
    /**
     * The loop starts i at 100 and keeps going while the helper's result stays below 1000.
     */
    public void idleWaitOne() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    public void idleWaitTwo() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    /**
     * Each test reads the clock again instead of reusing one value. A later reading equal to
     * lastTime prints standing still, and a smaller one, possible only if the wall clock is set
     * back, prints the first message.
     */
    public void logClockDirection() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * For example, i=4 gives parity 0 and i=5 gives 1.
     */
    public void printParity() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void printNonSevenNumbers() {
        for (int i = 1; i < 101; i++) {
            // Rejects multiples of 7 and all of 70 to 79, so 35 and 72 are dropped while 99 passes
            // with lastDigit 9.
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public void printParityTwo() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void printNonSevenNumbersTwo() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public void printCombinations() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                // For example, x1=20 and x2=33 leave 47, which is not divisible by 3 and stays 47.
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printParityThree() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void printFibonacci() {
        int arraySize = 20;
        int[] fibonacci = new int[arraySize];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        // The table starts 1, 1, 2, 3, 5 and ends at 6765 in index 19.
        for (int i = 2; i < arraySize; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void printFibonacciTwo() {
        int arraySize = 20;
        int[] fibonacci = new int[arraySize];

        fibonacci[0] = 1;
        fibonacci[1] = 1;

        for (int i = 2; i < arraySize; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }
}
