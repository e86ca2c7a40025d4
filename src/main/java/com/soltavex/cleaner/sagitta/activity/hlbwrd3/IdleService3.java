package com.soltavex.cleaner.sagitta.activity.hlbwrd3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * A Service that refuses binding and does no setup of its own. None of these routines read or
 * write instance state, so they can run in any order.
 */
public class IdleService3 extends Service {

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockMonotonic() {
        long now = java.lang.System.currentTimeMillis();
        // Each comparison reads the wall clock again, so the three branches test three different
        // readings. Only a backwards change of system time lets the first branch fire.
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Advances i through an opaque helper until it reaches 1000.
     */
    public void iterateHundreds() {
        // The loop stops only when do_ returns 1000 or more. If it ever hands back i unchanged,
        // the loop never ends.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {}
    }

    /**
     * Throws a checked exception wrapped in a RuntimeException.
     */
    public void throwWrappedError() {
        try {
            // Always ends in an unchecked RuntimeException whose cause carries "Failed", so
            // callers need no throws clause and never see a normal return.
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two clock readings and prints how time moved.
     */
    public void checkClockDirection() {
        long now = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < now) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == now) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a checked exception wrapped in a RuntimeException.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints a greeting.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs 10 times.
     */
    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {}
    }

    /**
     * Scans odd and even numbers below 100.
     */
    public void scanParity() {
        for (int num = 1; num < 100; num++) {
            // div is 1 for odd num and 0 for even, e.g. 7 gives 1 and 8 gives 0.
            int div = num % 2;
        }
    }

    /**
     * Filters out multiples of seven and the seventies.
     */
    public void filterSevenNumbers() {

        for (int i = 1; i < 101; i++) {
            // Integer division puts 70 to 79 in the second test, e.g. 75 / 10 == 7 but 80 / 10 ==
            // 8. 100 passes both tests and gives j = 0.
            if(i % 7 == 0 || i / 10 == 7)
                continue;
            int j = i % 10;
        }
    }

    /**
     * Not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // With a null binder, a bindService request never gets a connection to this service.
        return null;
    }

    /**
     * Skips multiples of seven and the seventies.
     */
    public void skipSevenMultiples() {

        for (int i = 1; i < 101; i++) {
            if(i % 7 == 0 || i / 10 == 7)
                continue;
            int j = i % 10;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Scans odd and even numbers below 100.
     */
    public void scanOddEven() {
        for (int num = 1; num < 100; num++) {
            int div = num % 2;
        }
    }
}
