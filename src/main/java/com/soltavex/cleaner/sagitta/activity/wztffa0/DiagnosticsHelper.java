/*
 * Holds independent methods with no fields and no inputs, so they can be called in any order.
 * Several raise a wrapped failure, one compares clock readings, and the rest run fixed loops or
 * return the current date.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class DiagnosticsHelper {

    /**
     * Throws a checked Exception with message "Failed" and rethrows it wrapped in
     * RuntimeException. Callers get an unchecked exception whose cause carries the message, and
     * the method does not return normally.
     */
    public void throwFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void raiseWrapped() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void triggerFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void forceFailure() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * After t is read, the clock is read again. If that reading A < t, the first branch runs.
     * Otherwise a further reading B decides: B == t prints the second line. Example: t=1000,
     * A=1000, B=1001 gives "moving forward".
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

    public void failWithRuntime() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Starts at 100 and ends once LoopStepHelper.do_ returns 1000 or more, so when the loop ends
     * rests on that helper.
     */
    public void runSteppedLoop() {
        // the helper computes the next loop value
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Fills a local array with 1, 1, 2, 3, 5 and so on, up to fib[19] = 6765, well inside int
     * range.
     */
    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1; fib[1] = 1;
        for (int i = 2; i < 20; i++) fib[i] = fib[i-2] + fib[i-1];
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Over n from 1 to 99, parity is 1 for odd n and 0 for even n.
     */
    public void checkParity() {
        for (int n = 1; n < 100; n++) { int parity = n % 2; }
    }
}
