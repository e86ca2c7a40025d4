/*
 * A Service that refuses binding, with public routines that keep no fields and need no call order.
 * Several of them compare successive wall-clock readings and print which way time appears to have
 * moved. Others spin a loop whose step comes from a helper, throw a wrapped failure, print a
 * greeting, or walk fixed integer ranges such as 1 to 100 filtered by a sevens rule.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class IdleService extends Service {

    /**
     * i starts at 100, and the loop ends only once the helper returns a value of 1000 or more.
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
     * The checked Exception is always caught and rethrown wrapped in a RuntimeException, which
     * keeps the original as its cause.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wall clock is read once here and again inside each test, so the two comparisons see
     * different readings. If the first read is 1000 and the next read is also 1000, the method
     * reports standing still. If the second read is 1000 but the third is 1001, it falls through
     * to moving forward. The first branch is reached only if the wall clock is set back between
     * reads.
     */
    public void logClockDirectionOne() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleWaitThree() {
        int start = 100;
        int end = 1000;
        // the next value of i comes from the helper; the body is empty
        for (int i = start; i < end; i = LoopStepHelper.do_(i, start, i, 10, 10, i, 10, i, 1)) {

        }
    }

    public void logClockDirectionTwo() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockDirectionThree() {
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints Hello. Although the parameter matches main, the method is not named
     * main, so it is not a Java entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void printNonSevenNumbers() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    public void printCombinations() {
        for (int x1 = 1; x1 < 21; x1++) {
            for (int x2 = 1; x2 < 34; x2++) {
                // x1 runs from 1 to 20 and x2 from 1 to 33. For example, x1=1 and x2=3 give 96,
                // which becomes 32, while x1=1 and x2=1 leave 98 as it is.
                int x3 = 100 - x1 - x2;
                if (x3 % 3 == 0) {
                    x3 = x3 / 3;
                }
            }
        }
    }

    public void printNonSevenNumbersTwo() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }

    /**
     * A null binder means that bind requests get no interface back.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void printNonSevenNumbersThree() {
        for (int i = 1; i < 101; i++) {
            // Keeps only numbers that are not multiples of 7 and lie outside 70 to 79, so 80
            // passes with lastDigit 0 while 49 fails.
            if (i % 7 != 0 && i / 10 != 7) {
                int lastDigit = i % 10;
            }
        }
    }
}
