/*
 * An Android activity that sets one layout on creation. Its other methods are isolated loops and
 * arithmetic (stepped counting, digit and multiple-of-7 filtering, Fibonacci, partition search and
 * parity), plus exception wrapping and a greeting print, with no fields or ordering between them.
 */
package com.soltavex.cleaner.sagitta.activity.oxhclc2;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class LoopActivity extends Activity {

    public void runSteppedLoop() {
        // The loop begins at 100 and ends when i reaches at least 1000. The increment comes
        // entirely from LoopStepHelper.do_.
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    public void runSteppedCount() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    /**
     * The superclass onCreate runs first, as Android requires, and then the layout resource is
     * shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_oxhclc2_activity_zgpnac2);
    }

    public void throwWrappedException() {
        // Because the catch rethrows, the method always throws a RuntimeException whose cause
        // carries "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runSteppedIdle() {
        for (int i = 100; i < 1000; i = LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) { }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public void emptyLoop() {
        // i counts 0 to 9 with nothing in the body.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopSkipSevensAgain() {
        // The test skips either condition alone. Example: 77 fails both tests, 70 is in the
        // seventies but is also a multiple of 7, and 71 is skipped only for being in the
        // seventies.
        for (int i = 1; i < 101; i++) {
            if (i % 7 == 0 || i / 10 == 7) {
                continue;
            }
            int ones = i % 10;
        }
    }

    public void printFibonacci() {
        // Fills 20 slots by pairwise sums, ending at 6765.
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void pickPartitions() {
        // d is set only for a, b where 100 - a - b is a multiple of 3. For example, a = 20, b = 2
        // gives 78 and d = 26.
        for (int a = 1; a < 21; a++) {
            for (int b = 1; b < 34; b++) {
                int c = (100 - a - b);
                if (c % 3 != 0) {
                    continue;
                }
                int d = c / 3;
            }
        }
    }

    public void printFibonacciTable() {
        int[] fibonacci = new int[20];

        fibonacci[0] = 1;
        fibonacci[1] = 1;
        for (int i = 2; i < 20; i++) {
            fibonacci[i] = fibonacci[i - 2] + fibonacci[i - 1];
        }
    }

    public void checkParity() {
        // i % 2 separates odd i (1) from even i (0).
        for (int i = 1; i < 100; i++) {
            int p = i % 2;
        }
    }

}
