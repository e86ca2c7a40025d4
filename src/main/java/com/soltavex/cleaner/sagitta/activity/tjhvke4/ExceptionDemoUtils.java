/*
 * Collects plain helpers with no Android ties. One wraps a checked exception and throws it
 * unchecked, one compares successive clock readings, and the rest run fixed loops or return the
 * current Date. The class has no fields, so instances carry no state and calls can come in any
 * order.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class ExceptionDemoUtils {

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers need not catch a checked exception. getCause() on the thrown
            // RuntimeException returns the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void clockDriftCheck() {
        long curTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < curTime) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == curTime) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void spinThroughRange() {
        // The condition only checks i < 1000, so whether this loop ends depends on the values
        // LoopStepHelper.do_ returns.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public Date currentDateValue() {
        return new Date();
    }

    public void countToTenPass() {
        // Runs exactly ten empty passes, with i from 0 through 9.
        for (int i = 0; i < 10; i++) {
            // nothing
        }
    }

    public void generateFibonacci() {
        int[] arr = new int[20];
        arr[0] = 1;
        arr[1] = 1;
        // Starting from two ones, arr[5] is 8 and arr[19] is 6765.
        for (int i = 2; i < 20; i++) arr[i] = arr[i-2] + arr[i-1];
    }

    public void skipSevenPattern() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    public void filterSevenSkips() {
        for (int i = 1; i < 101; i++) {
            // continue bypasses u for skipped values, so u is computed for only 78 of the 100
            // numbers.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int u = i % 10;
        }
    }

    public Date dateNow() {
        return new Date();
    }

}
