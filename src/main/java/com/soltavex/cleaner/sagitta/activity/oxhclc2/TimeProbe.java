/*
 * Field-free helpers centred on the wall clock: several methods each return a new Date, and two
 * compare successive currentTimeMillis readings and print the result. Alongside them sit a
 * helper-stepped loop, a sevens filter, paired-count scans, a ten-pass loop and a parity loop. No
 * method depends on state left by another.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class TimeProbe {
    /**
     * Allocates a new Date per call, so the returned values can be changed without affecting each
     * other.
     */
    public Date nowTimestamp() {
        return new Date();
    }

    /**
     * A message claiming time went backwards prints only when the wall clock is moved back between
     * the first and second reads.
     */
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
     * Begins at 100; the helper alone decides each next index, and the loop exits when that value
     * reaches 1000.
     */
    public void runHundredStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void skippingSevensLoop() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            // 78 values pass this filter. For example, 49 fails it as a multiple of 7, and 73
            // fails it on its tens digit.
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void scanByThreeOnce() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                // Subtracting both counters from 100 gives 47..98. For example, 7 and 3 give 90, a
                // count of 30.
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public Date nowDate() {
        return new Date();
    }

    public Date latestDate() {
        return new Date();
    }

    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Covers 1 to 99, where odd indices leave remainder 1 and even ones leave 0.
     */
    public void parityLoop() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }

    public void scanDivisibleByThreeAgain() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }
}
