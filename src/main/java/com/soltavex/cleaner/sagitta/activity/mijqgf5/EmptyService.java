/*
 * Android service that creates through the base class and returns no binder, plus standalone
 * methods: clock-order checks, exception wrappers, Fibonacci array builders, loops that skip
 * sevens, an empty ten-pass loop and a Date factory. It declares no fields, so the methods share
 * nothing and can be called in any order.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class EmptyService extends Service {
    /**
     * Returning null gives clients that call bindService no binder to talk to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Only defers to Service.onCreate; the class adds no setup of its own.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, so it
     * escapes without a throws clause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * stamp is read once and the clock is read again for each test; the wall clock can be set
     * backwards, which is the only way into the first branch.
     */
    public void checkTimeFlow() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeSteady() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes, slot 0 through 9.
     */
    public void spinTen() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    /**
     * Slots 0 and 1 are seeded with 1 so the loop can start at 2; pat[19] ends at 6765, well
     * within int range.
     */
    public void fillFibonacci() {
        int[] pat = new int[20];
        pat[0] = 1;
        pat[1] = 1;
        for (int i = 2; i < pat.length; i++) {
            pat[i] = pat[i - 2] + pat[i - 1];
        }
    }

    /**
     * odd is 1 for odd value and 0 for even value across 1 to 99.
     */
    public void scanParity() {
        for (int value = 1; value < 100; value = value + 1) {
            int odd = value % 2;
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * point / 10 == 7 drops 70..79; 77 is already dropped by the multiple-of-7 test, and 27 passes
     * with lastDigit 7.
     */
    public void scanNonSevens() {
        for (int point = 1; point < 101; point++) {
            if (point % 7 == 0) {
                continue;
            }
            if (point / 10 == 7) {
                continue;
            }
            int lastDigit = point % 10;
        }
    }

    public void scanSkippingSevens() {
        for (int tag = 1; tag < 101; tag++) {
            if (tag % 7 == 0) {
                continue;
            }
            if (tag / 10 == 7) {
                continue;
            }
            int lastDigit = tag % 10;
        }
    }

    /**
     * Same sequence as fillFibonacci: 1, 1, 2, 3, 5, up to 6765 at index 19.
     */
    public void buildFibonacci() {
        int[] fibs = new int[20];
        fibs[0] = 1;
        fibs[1] = 1;
        for (int i = 2; i < fibs.length; i++) {
            fibs[i] = fibs[i - 2] + fibs[i - 1];
        }
    }
}
