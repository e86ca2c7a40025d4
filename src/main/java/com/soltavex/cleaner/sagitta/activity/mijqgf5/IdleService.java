/*
 * Android service with default creation and no binding support, plus methods that need no service
 * state: clock-order checks, LoopStepHelper-driven loops, an exception wrapper, a static greeting,
 * Fibonacci fills and short fixed loops. No fields are declared, so calls do not affect one
 * another.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class IdleService extends Service {
    /**
     * A null binder means bindService callers get nothing to communicate through.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Each test reads the clock anew; equal reads within one millisecond land in the middle
     * branch.
     */
    public void checkTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * i starts at 100 and each next value is whatever LoopStepHelper.do_ returns; the loop exits
     * once that value reaches 1000.
     */
    public void runStepLoop() {
        final int limit = 1000;
        // The next value is computed by the external helper.
        for (int i = 100; i < limit; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void runStepCount() {
        final int limit = 1000;
        // The next value is computed by the external helper.
        for (int i = 100; i < limit; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    /**
     * Always throws a RuntimeException whose cause is the Exception with message Failed.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array, null included, prints the same Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Seeds 1 and 1 must precede the loop; fibs[19] becomes 6765.
     */
    public void fillFibonacci() {
        int[] fibs = new int[20];
        fibs[0] = 1;
        fibs[1] = 1;
        for (int i = 2; i < fibs.length; i++) {
            fibs[i] = fibs[i - 2] + fibs[i - 1];
        }
    }

    /**
     * Runs ten empty passes, c 0 through 9.
     */
    public void idleTen() {
        for (int c = 0; c < 10; c++) {
        }
    }

    public void waitTen() {
        for (int c = 0; c < 10; c++) {
        }
    }

    /**
     * 35 is dropped as a multiple of 7, 72 as part of 70..79, and 57 passes with lastDigit 7.
     */
    public void scanNonSevens() {
        for (int i = 1; i <= 100; i++) {
            if (i % 7 == 0) {
                continue;
            }
            if (i / 10 == 7) {
                continue;
            }
            int lastDigit = i % 10;
        }
    }

    public void spinTen() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public void buildFibonacci() {
        int[] fibs = new int[20];
        fibs[0] = 1;
        fibs[1] = 1;
        for (int i = 2; i < fibs.length; i++) {
            fibs[i] = fibs[i - 2] + fibs[i - 1];
        }
    }
}
