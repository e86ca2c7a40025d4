/*
 * A receiver whose onReceive discards every broadcast, packaged with stateless helpers:
 * helper-stepped loops from 100, Date factories, a wrapped throw, a static "Hello" printer,
 * paired-count scans, sevens filters and a Fibonacci fill. With no fields, none of these methods
 * depends on another having run first.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class QuietReceiver extends BroadcastReceiver {
    /**
     * Does nothing with the context or intent, so receipt of any broadcast leaves no trace.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * The index starts at 100, and only a helper result of 1000 or more ends the loop.
     */
    public void runHundredStepLoopAgain() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    public void runStepLoop() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    /**
     * Each call allocates a new Date holding the moment of the call.
     */
    public Date latestDate() {
        return new Date();
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void countByHundreds() {
        // the next value comes from the helper
        for (int index = 100; index < 1000; index = LoopStepHelper.do_(index, 100, index, 10, 10, index, 10, index, 1)) {
        }
    }

    /**
     * Prints "Hello" once and ignores every argument, including a null array.
     */
    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    public void scanDivisibleByThreeAgain() {
        for (int usedTwo = 1; usedTwo < 21; usedTwo++) {
            for (int usedThree = 1; usedThree < 34; usedThree++) {
                // For each of the 660 pairs, usedOne is 100 minus both counters. For example, 10
                // and 6 give 84, a count of 28.
                int usedOne = 100 - usedTwo - usedThree;
                if (usedOne % 3 == 0) {
                    int count = usedOne / 3;
                }
            }
        }
    }

    public void skipSevensLoop() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            // Integer division makes 100's tens digit 10, so 100 stays in unless it is a multiple
            // of 7, which it is not.
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public void scanSkippingSevensAgain() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void buildFibonacci() {
        int[] sequence = new int[20];
        sequence[0] = 1;
        sequence[1] = 1;
        for (int index = 2; index < 20; index++) {
            // Starting from 1 and 1, the array fills to 6765 at its last index, 19.
            sequence[index] = sequence[index - 2] + sequence[index - 1];
        }
    }

    public void printSkippingSevens() {
        for (int index = 1; index < 101; index++) {
            int tensDigit = index / 10;
            if (index % 7 == 0 || tensDigit == 7) {
            } else {
                int unitsDigit = index % 10;
            }
        }
    }
}
