/*
 * Plain helpers with no fields and no Android types. There are clock comparisons that print to
 * standard output, loops whose step comes from LoopStepHelper, a static greeting printer, digit
 * filters over 1..100, a Fibonacci fill and a paired-count scan. Every method stands alone, so
 * they may be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

public class LoopProbe {
    /**
     * The first clock reading is the baseline. Each later comparison makes its own
     * currentTimeMillis call, so the equal branch can be skipped even when the second read
     * matched.
     */
    public void checkClockTwice() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Termination depends on the helper: only a returned value at or above 1000 stops the loop.
     */
    public void runHundredStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void reportClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void countByHundreds() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    /**
     * Prints "Hello" and ignores the arguments array, so it behaves the same when the array is
     * empty or null.
     */
    public static void printGreetingAgain(String[] arguments) {
        System.out.println("Hello");
    }

    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void scanSkippingSevensAgain() {
        for (int index = 1; index < 101; index++) {
            // Integer division gives the tens digit, so 100 yields 10, not 0. Only 70..79 match
            // the sevens test.
            int tensDigit = index / 10;
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                // Reached for 78 of the 100 values. For example, 17 is kept because 17 % 7 is 3
                // and its tens digit is 1, giving a units digit of 7.
                int unitsDigit = index % 10;
            }
        }
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int index = 2; index < 20; index++) {
            // Seeded with 1 and 1, the fill runs 1, 1, 2, 3, 5 and reaches 6765 at index 19.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
        }
    }

    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void skipSevensAgain() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public void scanDivisibleByThree() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                // usedTwo and usedThree cover 20 by 33 pairs. For example, 2 and 2 give 96, so the
                // count is 32, while 1 and 1 give 98, which is skipped.
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }
}
