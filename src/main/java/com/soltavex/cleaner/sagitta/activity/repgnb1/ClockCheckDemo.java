/*
 * Groups stand-alone routines that keep no state and never call one another, so they can be called
 * in any order. Two wrap a checked exception in an unchecked one, and three compare successive
 * wall-clock readings and print a verdict. Several run fixed-range counting loops, and one returns
 * the current time as a Date.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import java.util.Date;

public class ClockCheckDemo {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * Callers need no throws clause and can get the original exception from getCause().
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test reads the clock again, so "stood still" prints only when the third reading
     * still equals start. The first branch can fire because currentTimeMillis is wall-clock time,
     * which can move backwards when the system clock is set.
     */
    public void reportClockDrift() {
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
     * Same readings and branches as reportClockDrift, so the same outcomes are possible.
     */
    public void reportClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void main(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten passes, i from 0 to 9, with an empty body.
     */
    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With i from 1 to 20 and k from 1 to 33, c runs from 47 (i=20, k=33) to 98 (i=1, k=1). When c
     * is a multiple of 3, b is its third; for example, i=1, k=3 gives c=96 and b=32.
     */
    public void sumNestedLoops() {
        for (int i = 1; i < 21; i++) {
            for(int k = 1; k < 34; k++) {
                int c = 100 - i - k;
                if( c % 3 == 0 ) {
                    int b = c /3;
                }
            }
        }
    }

    public void scanFilteredDigits() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            // ones is the last decimal digit of each kept value; for example, 23 gives 3 and 100
            // gives 0.
            int ones = i % 10;
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoopAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call returns a new Date set to the moment of the call.
     */
    public Date currentDate() {
        return new Date();
    }
}
