/*
 * Groups unrelated public helpers with no fields: two clock-order checks that each print one of
 * three lines, two wrapped throws, and counters stepped by LoopStepHelper.do_. It also has a digit
 * filter, empty ten-pass loops and a search of x + y + 3z = 100. Each call works only on its own
 * local variables.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import androidx.concurrent.futures.LoopStepHelper;

public class TimingHelper {

    public void logClockOrder() {
        // tic is the first of up to three separate readings of the wall clock.
        long tic = System.currentTimeMillis();

        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tic) {
            // This is reached only if the second reading was not below tic, and the third reading
            // decides whether this line or the last one prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFirstFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The checked exception is wrapped, so callers see only an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public void throwSecondFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockOrder2() {
        long tic = System.currentTimeMillis();

        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void countHundreds() {
        // Before each pass, the loop condition checks the value from LoopStepHelper.do_ against
        // 1000.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countHundredsTwo() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countHundredsThree() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public void spinTenTimes() {
        // The loop makes exactly ten passes, with i from 0 to 9, and its body is empty.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void scanTriplePartitions() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                // For example, x 20 and y 32 leave a remaining of 48, so z is 16.
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }

    public void scanTriplePartitionsTwo() {
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int remaining = 100 - x - y;
                if (remaining % 3 == 0) {
                    int z = remaining / 3;
                }
            }
        }
    }
}
