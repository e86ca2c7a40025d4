/*
 * A receiver that accepts broadcasts but does nothing with them, carrying field-free helpers:
 * wrapped throws, a helper-stepped loop, a Fibonacci fill, parity loops, a sevens filter, a clock
 * check and static greeting printers. No method calls another, so each can change without
 * affecting the rest.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class NoOpReceiver extends BroadcastReceiver {
    /**
     * Returns at once; neither context nor intent is read, so every broadcast delivered here has
     * no effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Always ends in a RuntimeException wrapping the checked "Failed" exception, which stays
     * reachable via getCause.
     */
    public void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The start of 100 and the bound of 1000 are fixed; the step between them comes solely from
     * the helper.
     */
    public void runHundredStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int index = 2; index < 20; index++) {
            sequence[index] = sequence[index - 2] + sequence[index - 1];
        }
    }

    public void parityCheck() {
        for (int index = 1; index < 100; index++) {
            // Over 1..99, fifty odd values give remainder 1 and forty-nine even values give 0.
            int remainder = index % 2;
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void scanSkippingSevens() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    /**
     * Three separate clock reads decide the message, so which line prints depends on timing
     * between reads.
     */
    public void reportClockDirection() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any receiver instance; it prints "Hello" whatever arguments are
     * passed.
     */
    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printGreetingTwice(String[] arguments) {
        System.out.println("Hello");
    }

    public void loopTenTimes() {
        for (int index = 0; index < 10; index++) {
        }
    }

    public void parityLoop() {
        for (int index = 1; index < 100; index++) {
            int remainder = index % 2;
        }
    }
}
