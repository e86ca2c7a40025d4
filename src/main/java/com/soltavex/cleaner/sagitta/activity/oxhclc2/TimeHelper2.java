package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class TimeHelper2 {

    public TimeHelper2() {
    }

    /**
     * Returns a new Date on each call, holding the wall-clock time at that moment to the
     * millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * This always throws, wrapping the checked Exception as the cause of an unchecked
     * RuntimeException.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Beginning at 100, the loop exits only when the helper returns 1000 or more.
     */
    public void idleWaitOne() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    /**
     * Skips i that are multiples of 7 or lie in 70..79 (i / 10 == 7). For 58, lastDigit is 8; 63
     * and 77 are skipped.
     */
    public void printNonSevenNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * i runs over 1..99; parity is i % 2, which gives 1 for odd and 0 for even.
     */
    public void printParity() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void countToTenTwo() {
        for (int i = 0; i < 10; i++) {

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
     * Each branch compares a new wall-clock reading with lastTime. The first branch can only
     * follow a backward change of system time.
     */
    public void logClockDirectionOne() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDirectionTwo() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
