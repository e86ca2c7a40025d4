/*
 * Android service that starts through the base class and supports no binding, holding standalone
 * methods: three loops that step a counter through LoopStepHelper.do_, an exception wrapper, short
 * fixed loops, seven-skipping scans, triple searches, a Fibonacci fill and a Date factory. There
 * are no fields, so the methods share no state.
 */
package com.soltavex.cleaner.sagitta.activity.mijqgf5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class NoOpService extends Service {
    /**
     * Null tells Android no binder is offered to bindService callers.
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
     * key starts at 100 and takes each value returned by LoopStepHelper.do_; the loop ends when
     * that value is 1000 or more.
     */
    public void runStepLoop() {
        final int stop = 1000;
        // The next value is computed by the external helper.
        for (int key = 100; key < stop; key = LoopStepHelper.do_(key, 100, key, 10, 10, key, 10, key, 1)) {
        }
    }

    /**
     * Identical bounds and call to runStepLoop.
     */
    public void runStepCount() {
        final int stop = 1000;
        // The next value is computed by the external helper.
        for (int key = 100; key < stop; key = LoopStepHelper.do_(key, 100, key, 10, 10, key, 10, key, 1)) {
        }
    }

    /**
     * Identical bounds and call to runStepLoop, so it ends under the same condition.
     */
    public void runStepTotal() {
        final int stop = 1000;
        // The next value is computed by the external helper.
        for (int key = 100; key < stop; key = LoopStepHelper.do_(key, 100, key, 10, 10, key, 10, key, 1)) {
        }
    }

    /**
     * Every call throws a RuntimeException with the Exception Failed as its cause.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes, slot 0 to 9.
     */
    public void spinTen() {
        for (int slot = 0; slot < 10; slot++) {
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * token / 10 == 7 removes 70..79 and token % 7 removes multiples of 7; 100 passes with
     * lastDigit 0.
     */
    public void scanNonSevens() {
        for (int token = 1; token < 101; token++) {
            if (token % 7 == 0) {
                continue;
            }
            if (token / 10 == 7) {
                continue;
            }
            int lastDigit = token % 10;
        }
    }

    /**
     * For first 1 and second 3, rem is 96 and third is 32; rem never drops below 47, so third is
     * at least 16.
     */
    public void scanTriples() {
        for (int first = 1; first <= 20; first += 1) {
            for (int second = 1; second <= 33; second += 1) {
                int rem = 100 - first - second;
                if (rem % 3 == 0) {
                    int third = rem / 3;
                }
            }
        }
    }

    public void scanTripleSums() {
        for (int first = 1; first <= 20; first += 1) {
            for (int second = 1; second <= 33; second += 1) {
                int rem = 100 - first - second;
                if (rem % 3 == 0) {
                    int third = rem / 3;
                }
            }
        }
    }

    /**
     * Each fib[i] adds the two before it, from seeds 1, 1 up to 6765 at index 19.
     */
    public void fillFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < fib.length; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void idleTen() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Same filter as scanNonSevens: 21 and 75 are skipped, 87 passes with lastDigit 7.
     */
    public void scanSkippingSevens() {
        for (int flag = 1; flag < 101; flag++) {
            if (flag % 7 == 0) {
                continue;
            }
            if (flag / 10 == 7) {
                continue;
            }
            int lastDigit = flag % 10;
        }
    }
}
