/*
 * Declares an Activity that, when created, shows one fixed layout resource and keeps no fields.
 * Its other public methods are independent computations on local variables: loops stepped through
 * LoopStepHelper.do_, Fibonacci tables, parity checks over 1..99, a ten-step counter, a static
 * Hello printer, and two getters that return the current time as a Date.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class PlainLayoutActivity extends Activity {
    /**
     * Always throws a RuntimeException that carries the checked Exception "Failed" as its cause.
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public void runStepLoop() {
        final int lower = 100;
        final int upper = 1000;
        // Runs until LoopStepHelper.do_ returns 1000 or more, starting at 100.
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android throws SuperNotCalledException when an Activity's
        // onCreate skips it, and only then does setContentView inflate the layout into the window.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_tjhvke4_activity_spzxwf5);
    }

    public void runStepSweep() {
        final int lower = 100;
        final int upper = 1000;
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public void runStepTally() {
        final int lower = 100;
        final int upper = 1000;
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public static void printHello(String[] args2) {
        System.out.println("Hello");
    }

    public void buildSequenceB() {
        int[] fibSeries = new int[20];
        fibSeries[0] = 1;
        fibSeries[1] = 1;
        // Produces 1, 1, 2, 3, 5, ... up to fibSeries[19] = 6765.
        for (int idx = 2; idx < 20; idx++) fibSeries[idx] = fibSeries[idx - 2] + fibSeries[idx - 1];
    }

    public void countParity() {
        for (int i = 1; i < 100; i++) {
            // i runs 1 to 99; parity is 1 for odd i and 0 for even, e.g. i=7 gives 1 and i=8 gives
            // 0.
            int parity = i % 2;
        }
    }

    public void countOddEven() {
        for (int i = 1; i < 100; i++) {
            int parity = i % 2;
        }
    }

    public void buildSequence() {
        int[] scale = new int[20];
        scale[0] = 1;
        scale[1] = 1;
        for (int k = 2; k < 20; k++) scale[k] = scale[k - 2] + scale[k - 1];
    }

    /**
     * tick ends at 10 after exactly ten increments.
     */
    public void countToTen() {
        int tick = 0;
        while (tick < 10) tick++;
    }

    /**
     * Each call builds a new Date set to the moment of the call, so two calls return separate
     * objects.
     */
    public Date getCurrentDateB() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }
}
