/*
 * Receives broadcasts without acting on them and holds standalone routines: a wrapped-exception
 * thrower, four loops stepped by LoopStepHelper.do_, a wall-clock comparison, four greeting
 * printers, a Fibonacci table and a seven-filter. The class keeps no fields and its methods do not
 * call one another, so they can run in any order.
 */
package com.soltavex.cleaner.sagitta.activity.wztffa0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class StepLoopReceiver extends BroadcastReceiver {
    /**
     * Does nothing for any intent it receives.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void throwWrappedFailure() {
        try {
            // Always rethrows the caught Exception as the cause of a RuntimeException, so no call
            // returns normally.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runStepLoop() {
        // Starts at 100 and repeats while i is below 1000; the following three methods run the
        // same loop, each step coming from LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void advanceStepLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void stepThroughLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void spinStepLoop() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void checkClockDirection() {
        long curr = System.currentTimeMillis();
        // A second and possibly a third clock reading are compared with curr. Only a backward
        // wall-clock change prints "Time travelling", and only a third reading in curr's
        // millisecond prints "Time stood still!".
        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; all four printers ignore args and write "Hello" to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public void computeFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        // Fills indices 2 to 19 from the seeds 1 and 1, ending with fib[19] = 6765.
        for (int i = 2; i< 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }

    }

    public void excludeSevenMultiples() {
        for (int i = 1; i < 101; i++) {
            // Skips multiples of 7 and 70..79, 22 values in all; 99 is kept with rest = 9.
            if (i % 7 == 0 || i / 10 == 7) {
            } else {
                int rest = i % 10;
            }
        }
    }
}
