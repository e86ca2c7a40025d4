/*
 * Runs as a Service that hands no binder from onBind and whose onCreate only defers to the
 * platform, together with independent public helpers sharing no fields. The helpers compare clock
 * readings, build a 20-entry Fibonacci table, filter the numbers 1 to 100, or throw. The tables
 * and values stay local to each call.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class DormantService extends Service {

    public void logClockOrder() {
        long tic = System.currentTimeMillis();

        // Both comparisons read the clock again, so the equality test can see a later value than
        // the first test did.
        if (System.currentTimeMillis() < tic) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tic) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The checked exception never leaves the method unwrapped; callers see a
            // RuntimeException that has it as its cause.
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        // The table is seeded with 1 and 1, so the loop gives 2, 3, 5 and so on. The last entry is
        // 6765, well inside int range.
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // This passes numbers that are neither multiples of 7 nor in 70 to 79. For i of 100, i
            // / 10 is 10, so it passes.
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public void buildFibonacci2() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public Date newDate() {
        return new Date();
    }

    public void printSkippingSevens2() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int onesPlace = i % 10;
            }
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void buildFibonacci3() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;

        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    /**
     * Returning null means binding clients get no interface to call.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
