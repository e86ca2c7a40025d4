/*
 * Holds standalone routines with no fields, so calls share no state and may come in any order. Two
 * methods read the wall clock twice and print which way it moved, two return a fresh Date, and the
 * rest run fixed counting loops whose values stay in locals.
 */
package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DemoHelper {
    public void compareClockTimes() {
        long startMillis = System.currentTimeMillis();
        // Each branch test reads the clock again, so the less-than check and the equal check
        // compare two different readings against startMillis. The first branch is taken only if
        // the system time is set back between reads.
        if (System.currentTimeMillis() < startMillis) {
            // Time travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Time stood still
            System.out.println("Time stood still!");
        } else {
            // Time still moving forward...
            System.out.println("Ok, time still moving forward");
        }

    }

    public void checkClockDrift4() {
        long startMillis = System.currentTimeMillis();
        // On a fast machine both later reads often land in the same millisecond as startMillis,
        // which selects the stood-still branch.
        if (System.currentTimeMillis() < startMillis) {
            // Time travelling
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Time stood still
            System.out.println("Time stood still!");
        } else {
            // Time still moving forward...
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printSalutation3(String[] args) {
        System.out.println("Hello");

    }

    public Date getCurrentTime() {
        return new Date();
    }

    public void scanOddValues2() {
        for (int number = 1; number < 100; number++) {
            // Over 1 to 99, parity is 1 for odd and 0 for even; for example 7 gives 1 and 10 gives
            // 0.
            int parity = number % 2;

        }

    }

    public void spinIdle() {
        // The trailing semicolon is the whole loop body, so only the ten increments of i run.
        for (int i = 0; i < 10; i++);

    }

    public Date getDateStamp() {
        return new Date();
    }

    public void waitBriefly1() {
        for (int i = 0; i < 10; i++);

    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++);

    }

    public void scanSkipPattern0() {
        for (int number = 1; number < 101; number++) {
            // Skips multiples of 7 and the whole seventies block, because integer division maps 70
            // to 79 to 7. For example 14 and 73 are skipped, while 100 passes with lastDigit 0.
            if (number % 7 == 0 || number / 10 == 7) continue;
            int lastDigit = number % 10;

        }

    }
    public void runAdjustLoop6() {
        // Starts at 100 and takes each next value from LoopStepHelper.do_, ending once the value
        // is 1000 or more. The body is empty, so that call is the only work per pass.
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }

    public void runScaleLoop() {
        for (int value = 100; value < 1000; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }

    }
}
