/*
 * Stateless arithmetic and timing routines that share no fields, so they can be called in any
 * order. Each method either runs a loop over a fixed integer range, compares clock readings and
 * prints the result to standard output, or returns a new Date.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class ArithmeticSamples {
    public void stepThroughHundreds() {
        // The loop starts at 100 and stops once the value returned by LoopStepHelper.do_ reaches
        // 1000 or more. Each step passes the current number four times, mixed with fixed
        // arguments.
        for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) ;
    }

    public void checkClockJump() {
        long clockBefore = System.currentTimeMillis();

        // Each branch test takes a fresh clock reading. The first branch fires only if the wall
        // clock was set back between reads. The second compares the first reading with a third
        // one, so it fires only when both fall in the same millisecond.
        if (clockBefore > System.currentTimeMillis()) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clockBefore == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void listNonSeven() {
        for (int x = 1; x < 101; x++) {
            // Integer division makes x / 10 the tens digit, so the test rejects multiples of 7 and
            // 70 to 79. For example, 14 and 73 are skipped, while 23 passes and y becomes 3.
            if ((x % 7 != 0) && (x / 10 != 7)) {
                int y = x % 10;
            }
        }
    }

    public Date timestampNow() {
        return new Date();
    }

    public void iterateParity() {
        int k = 1;

        while (k < 100) {
            int parity = k % 2;

            k++;
        }
    }

    public void spinTenLaps() {
        int j = 0;

        do {
            j++;
        } while (j < 10);
    }

    public Date currentTimestamp() {
        return new Date();
    }

    public void enumerateSumSplits() {
        for (int hundreds = 1; hundreds < 21; hundreds++) {
            for (int fives = 1; fives < 34; fives++) {
                // With hundreds at most 20 and fives at most 33, ones stays between 47 and 98, so
                // it is never negative. For example, 1 and 3 give 96, which is divisible by 3, so
                // coins is 32.
                int ones = 100 - hundreds - fives;

                if (ones % 3 == 0) {
                    int coins = ones / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        int[] fibonacciSequence = new int[20];

        fibonacciSequence[0] = 1;
        fibonacciSequence[1] = 1;

        for (int index = 2; index < 20; index++) {
            // Each entry is the sum of the two before it. Entry 19 ends at 6765, far inside int
            // range.
            fibonacciSequence[index] = fibonacciSequence[index - 2] + fibonacciSequence[index - 1];
        }
    }

    public void computeFibonacci() {
        int[] fibonacciSequence = new int[20];

        fibonacciSequence[0] = 1;
        fibonacciSequence[1] = 1;

        for (int i = 2; i < 20; i++) {
            fibonacciSequence[i] = fibonacciSequence[i - 2] + fibonacciSequence[i - 1];
        }
    }

    public void generateFibonacci() {
        int[] fibonacciSequence = new int[20];

        fibonacciSequence[0] = 1;
        fibonacciSequence[1] = 1;

        for (int i = 2; i < 20; i++) {
            fibonacciSequence[i] = fibonacciSequence[i - 2] + fibonacciSequence[i - 1];
        }
    }

    public void iterateOddEven() {
        int i = 1;

        while (i < 100) {
            int parity = i % 2;

            i++;
        }
    }
}
