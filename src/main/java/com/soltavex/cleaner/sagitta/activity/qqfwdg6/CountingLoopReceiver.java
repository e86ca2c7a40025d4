/*
 * BroadcastReceiver whose onReceive is empty, so any broadcast it gets has no effect; its other
 * methods keep no shared state. Three methods start a counter at 100 and loop while it stays below
 * 1000, taking each next value from LoopStepHelper.do_ with the current value and fixed arguments.
 * The rest print, create Date objects, fill a Fibonacci table or scan fixed number ranges.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class CountingLoopReceiver extends BroadcastReceiver {
    /**
     * The loop ends only once the helper's result reaches 1000 or more. The start value, bound and
     * arguments are repeated in all three copies, so a change to one has to be repeated in the
     * others to keep them alike.
     */
    public void runCountingLoop() {
        // the step is computed by the shared helper
        for (int i2 = 100; i2 < 1000; i2 = LoopStepHelper.do_(i2, 100, i2, 10, 10, i2, 10, i2, 1)) {
        }
    }

    public void runCountingLoopTwice() {
        for (int count = 100; count < 1000; count = LoopStepHelper.do_(count, 100, count, 10, 10, count, 10, count, 1)) {
        }
    }

    public void runCountingLoopThrice() {
        for (int counter = 100; counter < 1000; counter = LoopStepHelper.do_(counter, 100, counter, 10, 10, counter, 10, counter, 1)) {
        }
    }

    /**
     * The body is empty, so an incoming Intent is neither read nor answered.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCopy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starting from 1 and 1, the table grows to 1, 1, 2, 3, 5, 8…, with nums[19] ending as 6765.
     */
    public void computeFibonacci() {
        int[] nums = new int[20];
        nums[0] = 1;
        nums[1] = 1;
        for (int i = 2; i < 20; i += 1) {
            final int total = nums[i - 2] + nums[i - 1];
            nums[i] = total;
        }
    }

    /**
     * Each call returns a new Date that holds the current time in milliseconds.
     */
    public Date createDate() {
        return new Date();
    }

    public Date createDateAlt() {
        return new Date();
    }

    /**
     * quarters runs from 1 to 20 and nickels from 1 to 33. With 2 and 2, remaining is 96, which is
     * divisible by 3, so pennies is 32; 20 and 33 give 47, which fails the test.
     */
    public void findCombinations() {
        for (int quarters = 1; quarters < 21; quarters += 1) {
            for (int nickels = 1; nickels < 34; nickels += 1) {
                final int remaining = 100 - quarters - nickels;
                if (remaining % 3 == 0) {
                    final int pennies = remaining / 3;
                }
            }
        }
    }

    /**
     * Values divisible by 7 or in the 70s are skipped before the ones digit is taken, so 81 gives
     * 1 and 77 is caught by the first test.
     */
    public void loopSkippingMultiples() {
        for (int i = 1; i < 101; i += 1) {
            if (i % 7 == 0) {
                continue;
            }
            if (i / 10 == 7) {
                continue;
            }
            final int ones = i % 10;
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * idx runs from 1 to 99, and modulo alternates between 1 and 0.
     */
    public void loopParity() {
        for (int idx = 1; idx < 100; idx += 1) {
            final int modulo = idx % 2;
        }
    }
}
