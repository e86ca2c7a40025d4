/*
 * A field-free class of independent routines: a helper-driven loop, an exception wrapper, greeting
 * printers, counting loops over fixed ranges and Date factories. No method calls another, so the
 * order of calls does not matter.
 */
package com.soltavex.cleaner.sagitta.activity.repgnb1;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class FilterLoopDemo {

    /**
     * The body first runs with i = 100; afterwards LoopStepHelper.do_ decides each next i, and the
     * loop exits when it returns 1000 or more.
     */
    public void loopHundreds() {
        // the next value of i comes from the helper
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * Always throws, with the checked Exception("Failed") kept as the cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes, i from 0 to 9, with an empty body.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Scans i from 1 to 100; for example, 21 and 75 are skipped. 100 passes because 100 % 7 is 2
     * and 100 / 10 is 10, and it gives ones = 0.
     */
    public void scanFilteredDigits() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            int ones = i % 10;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Same scan and skip rule as scanFilteredDigits.
     */
    public void scanFilteredDigitsAlt() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            int ones = i % 10;
        }
    }

    /**
     * i runs from 1 to 99, so odd alternates 1, 0, 1, ... and ends on 1.
     */
    public void parityLoop() {
        for (int i = 1; i < 100; i++) {
            int odd = i % 2;
        }
    }

    public void scanFilteredDigitsThird() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) { // skip multiples of 7 and 70-79
                continue;
            }
            int ones = i % 10;
        }
    }

    /**
     * Returns a new Date for the current instant.
     */
    public Date currentDateAlt() {
        return new Date();
    }
}
