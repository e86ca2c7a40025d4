/*
 * Declares a Service with no fields that refuses binding and whose creation hook only calls the
 * superclass. Its other public methods compute on local variables alone: a wrapped checked
 * exception, counters stepped through LoopStepHelper.do_, a ten-step counter, parity over 1..99, a
 * search for triples, a scan that skips values tied to 7, three Fibonacci tables, and a getter
 * that returns the current Date.
 */
package com.soltavex.cleaner.sagitta.activity.tjhvke4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class UnboundService extends Service {
    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void runStepLoop() {
        final int lower = 100;
        final int upper = 1000;
        // Both step loops start at 100 and end only when LoopStepHelper.do_ returns at least 1000.
        for (int current = lower; current < upper; current = LoopStepHelper.do_(current, 100, current, 10, 10, current, 10, current, 1)) {
        }
    }

    public void runStepSweep() {
        final int lower = 100;
        final int upper = 1000;
        for (int cursor = lower; cursor < upper; cursor = LoopStepHelper.do_(cursor, 100, cursor, 10, 10, cursor, 10, cursor, 1)) {
        }
    }

    public void countToTen() {
        int steps = 0;
        while (steps < 10) steps++;
    }

    public void countParity() {
        for (int index = 1; index < 100; index++) {
            int parity = index % 2;
        }
    }

    public void enumerateTriples() {
        for (int five = 1; five < 21; five++)
            for (int three = 1; three < 34; three++) {
                // five=5, three=5 gives 90 and then 30; five=5, three=6 gives 89 and is skipped.
                int two = 100 - five - three;
                if (two % 3 != 0) continue;
                two /= 3;
            }
    }

    /**
     * Returns a new Date set to the time of the call.
     */
    public Date getCurrentDateB() {
        return new Date();
    }

    public void scanNonSeven() {
        for (int number = 1; number < 101; number++) {
            // number / 10 == 7 covers 70..79, so 42 and 73 are skipped, while 44 passes with units
            // 4.
            boolean shouldSkip = number % 7 == 0 || number / 10 == 7;
            if (shouldSkip) continue;
            int units = number % 10;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that clients cannot bind, so this service can only be
        // started.
        return null;
    }

    @Override
    public void onCreate() {
        // Runs only the superclass hook; creating the service sets up no state of its own.
        super.onCreate();
    }

    public void buildFibonacci() {
        int[] fibSequence = new int[20];
        fibSequence[0] = 1;
        fibSequence[1] = 1;
        // Builds 1, 1, 2, 3, 5, ... up to fibSequence[19] = 6765; buildFibonacciB and
        // buildFibonacciTable compute the same values.
        for (int k = 2; k < 20; k++) fibSequence[k] = fibSequence[k - 2] + fibSequence[k - 1];
    }

    public void buildFibonacciB() {
        int[] fibSequence = new int[20];
        fibSequence[0] = 1;
        fibSequence[1] = 1;
        for (int i = 2; i < 20; i++) fibSequence[i] = fibSequence[i - 2] + fibSequence[i - 1];
    }

    public void buildFibonacciTable() {
        int[] table = new int[20];
        table[0] = 1;
        table[1] = 1;
        for (int i = 2; i < 20; i++) table[i] = table[i - 2] + table[i - 1];
    }

    public void countUpToTen() {
        // iterator ends at 10 after ten increments.
        int iterator = 0;
        while (iterator < 10) iterator++;
    }
}
