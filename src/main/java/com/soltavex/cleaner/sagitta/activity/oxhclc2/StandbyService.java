/*
 * A Service that refuses binding and, when created, does only what its base class does. Its public
 * methods share no fields and need no call order. They spin loops stepped by a helper, throw a
 * wrapped failure, print a greeting, count through short ranges, filter 1 to 100 by a sevens rule,
 * and reduce what is left of 100 to a third when possible.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class StandbyService extends Service {

    /**
     * With i starting at 100, the loop stops only once the helper yields a value of at least 1000.
     */
    public void idleWaitOne() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    public void idleWaitTwo() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    /**
     * The checked Exception is caught and becomes the cause of an unchecked RuntimeException, so
     * every call ends in that exception.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void idleWaitThree() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    public void idleWaitFour() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes, with i going from 0 to 9.
     */
    public void countToTen() {
        for (int i = 0; i < 10; i++) {

        }
    }

    public void printNonSevenNumbers() {
        for (int i = 1; i < 101; i++) {
            // Drops multiples of 7 and the range 70 to 79; for example, 56 and 78 are dropped, and
            // 90 passes with lastDigit 0.
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public void countToTenTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Defers only to the base Service creation and adds no setup of its own.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void printCombinations() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                // For example, x1=1 and x2=3 give 96, which becomes 32, while x1=2 and x2=1 leave
                // 97 as it is.
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printCombinationsTwo() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printCombinationsThree() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }
}
