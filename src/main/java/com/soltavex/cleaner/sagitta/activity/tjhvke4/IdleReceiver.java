/*
 * Declares a broadcast receiver whose onReceive returns without doing anything, next to a group of
 * public methods that each run a self-contained computation on local variables only. The class has
 * no fields, so the methods share no state and need no call order. Some advance a counter through
 * LoopStepHelper.do_ until it reaches 1000. Others build a 20-entry Fibonacci table, enumerate
 * integer triples, compare clock readings, or wrap a checked exception.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class IdleReceiver extends BroadcastReceiver {
    /**
     * The counter starts at 100 and is replaced each pass by whatever LoopStepHelper.do_ returns
     * for these arguments, so the loop ends only once that returned value is 1000 or more; how
     * many passes run rests entirely on do_.
     */
    public void runStepLoop() {
        final int lower = 100;
        final int upper = 1000;
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public void runStepSweep() {
        final int lower = 100;
        final int upper = 1000;
        int cursor = lower;
        // Same stepping as runStepLoop, written as a while loop; cursor changes only through do_,
        // so termination depends on that call.
        while (cursor < upper) {
            cursor = LoopStepHelper.do_(cursor, 100, cursor, 10, 10, cursor, 10, cursor, 1);
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", so a caller gets an unchecked exception and never a normal return.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    public void runStepLoopB() {
        final int lower = 100;
        final int upper = 1000;
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    /**
     * Each comparison takes a fresh clock reading, so the three branches test different instants;
     * currentTimeMillis follows the wall clock, which can be set backwards, and that is the only
     * way the first branch can print.
     */
    public void checkTimeMonotonic() {
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void runStepRange() {
        final int lower = 100;
        final int upper = 1000;
        for (int value = lower; value < upper; value = LoopStepHelper.do_(value, 100, value, 10, 10, value, 10, value, 1)) {
        }
    }

    public void countToTen() {
        int stepCount = 0;
        while (stepCount < 10) stepCount++;
    }

    public void enumerateTriplesB() {
        for (int one = 1; one < 21; one++)
            for (int three = 1; three < 34; three++) {
                // With one in 1..20 and three in 1..33, two stays between 47 and 98; only
                // multiples of 3 reach the division, e.g. one=1, three=3 gives 96 and total 32.
                int two = 100 - one - three;
                if (two % 3 != 0) continue;
                int total = two / 3;
            }
    }

    public void countParity() {
        for (int index = 1; index < 100; index++) {
            int parity = index % 2;
        }
    }

    /**
     * Returns at once without reading the context or intent, so a delivered broadcast starts no
     * work here.
     */
    @Override
    public void onReceive(Context intentContext, Intent intent) {
    }

    public void buildSequenceB() {
        int[] series = new int[20];
        series[0] = 1;
        series[1] = 1;
        // Each entry is the sum of the two before it, so the table runs 1, 1, 2, 3, 5, ... and
        // ends at series[19] = 6765, well inside int range.
        for (int i = 2; i < 20; i++) series[i] = series[i - 2] + series[i - 1];
    }

    public void buildSequence() {
        int[] buffer = new int[20];
        buffer[0] = 1;
        buffer[1] = 1;
        for (int i = 2; i < 20; i++) buffer[i] = buffer[i - 2] + buffer[i - 1];
    }
}
