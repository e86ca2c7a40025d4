/*
 * Service with default lifecycle behavior that rejects binding. The remaining methods share no
 * state and can be called in any order; each loops over fixed ranges into locals or returns a
 * fresh Date.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class SyncService extends Service {

    public Date currentDate() {
        return new Date();
    }

    public void stepThroughRangeAgain() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void parityScan() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null IBinder tells the framework that binding to this service yields no interface.
        return null;
    }

    @Override
    public void onCreate() {
        // Only the superclass setup runs, so creating the service performs no work of its own.
        super.onCreate();

    }

    /**
     * Creates a new Date on each call, so two calls give separate objects whose times may differ.
     */
    public Date currentDateAgain() {

        return new Date();
    }

    public void printSkippingSevens() {
        for (int i = 1; i < 101; i++) {
            // Over 1 to 100, values such as 21, 49 and 77 are skipped; 100 passes both tests and
            // yields digit 0.
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }

    public void buildFibonacciAgain() {
        int[] fib = new int[20];
        // Both Fibonacci methods use the same recurrence: fib[4] = fib[2] + fib[3] = 2 + 3 = 5.
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void parityCheck() {
        for (int i = 1; i < 100; i++) {
            int rem = i % 2;
        }
    }

    public void stepThroughRange() {
        // Leaving the loop at 1000 depends on LoopStepHelper.do_ advancing i.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
        }
    }

    public void combinationsLoop() {
        int coins = 100;
        for (int x = 1; x < 21; x++) {
            for (int y = 1; y < 34; y++) {
                int rest = coins - x - y;
                if (rest % 3 == 0) {
                    int z = rest / 3;
                }
            }
        }
    }

    public void buildFibonacci() {
        int[] fib = new int[20];
        fib[0] = 1;
        fib[1] = 1;
        for (int i = 2; i < 20; i++) {
            fib[i] = fib[i - 2] + fib[i - 1];
        }
    }

    public void skipSevensAgain() {
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) continue;
            int digit = i % 10;
        }
    }
}
