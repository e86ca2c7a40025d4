/*
 * Holds stateless methods with no fields, so calls need no order. They raise a wrapped failure,
 * sample the clock, run fixed counting loops, print a greeting or return the current date.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class LogHelper {
    /**
     * Wraps a checked "Failed" Exception in RuntimeException and throws it, so a call never
     * completes normally.
     */
    public void throwWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The first condition compares a fresh reading with t, and the second takes yet another
     * reading. Example: t=500, readings 500 then 500 print "Time stood still!".
     */
    public void checkClockDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same two-sample comparison as checkClockDirection, so a backward clock step between
     * reads selects the first message.
     */
    public void compareClockToNow() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The bound of 1000 is checked against each value LoopStepHelper.do_ returns, starting from
     * 100.
     */
    public void runSteppedLoop() {
        // the helper computes the next loop value
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /**
     * Static; args is ignored, so null is accepted. It prints "Hello" on standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinCounter() {
        for (int i = 0; i < 10; i++) {}
    }

    public void checkParity() {
        for (int n = 1; n < 100; n++) { int parity = n % 2; }
    }

    /**
     * Skips multiples of 7 and the numbers 70 to 79. Example: 14 and 75 are skipped, 23 is kept
     * with digit 3, and 100 is kept with digit 0.
     */
    public void scanSkippingSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 != 0 && i / 10 != 7) { int digit = i % 10; }
        }
    }

    /**
     * Each call creates a new Date set to the moment of construction.
     */
    public Date currentDate() {
        return new Date();
    }
}
